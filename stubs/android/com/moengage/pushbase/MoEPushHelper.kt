// Stand-in for MoEngage's push helper: a plain push stand-in. A payload is MoEngage's when it
// carries push_from=moengage, as MoEngage's own payloads do; handling one only logs it (no
// campaign rendering without the MoEngage servers).
package com.moengage.pushbase

import android.content.Context
import android.util.Log

class MoEPushHelper private constructor() {

    fun isFromMoEngagePlatform(pushPayload: Map<String, String>): Boolean = pushPayload["push_from"] == "moengage"

    fun handlePushPayload(context: Context, pushPayload: Map<String, String>) {
        Log.d("MoEngage", "push payload $pushPayload")
    }

    companion object {
        private val instance = MoEPushHelper()

        @JvmStatic
        fun getInstance(): MoEPushHelper = instance
    }
}
