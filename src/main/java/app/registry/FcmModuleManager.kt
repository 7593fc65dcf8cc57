package app.registry

import android.content.Context
import app.lifecycle.ContextExecutor
import app.logging.Logger3
import events.AppBackgroundListener

// FCM module: registers itself for app-background callbacks.
object FcmModuleManager : AppBackgroundListener {
    private val lock = Any()
    private var initialised = false

    // Called when the app goes to background.
    // Forwards to TokenRegistrationHandler.onAppBackground() which shuts down the
    // retry executor.
    override fun onAppBackground(context: Context) {
        Logger3.log { "$TAG onAppBackground() : " }
        TokenRegistrationHandler.onAppBackground(context)
    }

    // Registers this module for app-background events.
    fun initialiseModule() {
        if (initialised) return
        synchronized(lock) {
            if (!initialised) {  // double-check inside lock
                Logger3.log { "$TAG initialiseModule() : Initialising FCM module" }
                ContextExecutor.registerModule(
                    this
                )
                initialised = true
            }
        }
    }

    /**
     * Initialised when the object is created, before any method runs, so declaring it last does
     * not affect the log lambdas above.
     */
    private val TAG = "FCM_7.0.0_FcmModuleManager"
}
