package handler

import android.content.Context
import android.content.Intent
import logging.Logger2

/**
 * Receives every intent the main screen is opened or reopened with, after its deep links were
 * handled, and writes it to the app's log.
 */
class IntentHandler private constructor() {

    fun handle(context: Context, intent: Intent) {
        Logger2.debug("Intent handled: action=${intent.action}, data=${intent.data}, extras=${intent.extras?.keySet()}")
    }

    companion object {
        private val instance = IntentHandler()

        @JvmStatic
        fun getInstance(): IntentHandler = instance
    }
}
