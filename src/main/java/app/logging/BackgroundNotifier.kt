/*
 * Flushes each registered BatchingLogger when the app goes to the background; the object
 * subscribes itself to ContextExecutor when first initialized.
 */
package app.logging

import android.content.Context
import events.AppStateListener
import lifecycle.ContextExecutor

object BackgroundNotifier : AppStateListener {

    init {
        ContextExecutor.registerListener(this)
    }

    private val callbacks = mutableSetOf<BatchingLogger>()

    override fun onAppBackground(context: Context) {
        try {
            // A throwing flush ends the loop, so later loggers wait until the next background
            // event.
            callbacks.forEach { it.flush() }
        } catch (t: Exception) {
            Logger3.log(1, t) { "Core_LogManager onAppBackground() : " }
        }
    }

    fun register(batchingFileLogger: BatchingLogger) {
        callbacks.add(batchingFileLogger)
    }
}
