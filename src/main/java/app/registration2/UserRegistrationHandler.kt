/*
 * Keeps a scheduler for registration work. When the app goes to the background, it stops the
 * scheduler with shutdownNow if one exists and is still running. Any throwable is caught and
 * logged at priority 1, so this call does not propagate errors.
 */
package app.registration2

import android.content.Context
import app.moengage2.MoEngageSdkInstance
import java.util.concurrent.ScheduledExecutorService

class UserRegistrationHandler(private val context: Context, private val sdkInstance:MoEngageSdkInstance) {

    private val tag = "Core_UserRegistrationHandler"

    private var scheduler: ScheduledExecutorService? = null

    private var started = false

    /**
     * Returns true if the Handler has been started. Else returns false.
     */
    fun isStarted() = started

    fun onAppBackground2() {
        try {
            // Comparing with false skips a null scheduler as well as one that is already shut
            // down.
            if (scheduler?.isShutdown == false) {
                sdkInstance.logger.log {
                    "$tag onAppBackground() : Shutting down scheduler."
                }
                scheduler?.shutdownNow()
            }
        } catch (e: Throwable) {
            sdkInstance.logger.logWithLevel(priority = 1, throwable = e, message = {
                "$tag onAppBackground() : "
            })
        }
    }
}
