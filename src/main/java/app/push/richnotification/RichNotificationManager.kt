/*
 * Stubs the rich push entry points. The support check and payload check both return false, the
 * config builder returns a default RichPushConfig, and the lifecycle hooks do nothing. On first
 * access, init tries to load a handler class by reflection and passes a new instance of it to
 * b_2.a.
 */
package app.push.richnotification

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.b_2
import app.logging.Logger3
import app.moengage2.MoEngageSdkInstance
import app.push.model.RichPushConfig
import app.push.model.RichPushRequest
import app.push.payload.RichPushPayload

object RichNotificationManager {

    private fun loadHandler() {
        // Catching Throwable covers a missing class and a failed instantiation alike. Either one
        // is only logged at level 3, so first access to the object never fails.
        try {
            val clazz =
                Class.forName("com.moengage.richnotification.internal.RichNotificationHandlerImpl")
            // newInstance needs a no-argument constructor that it can reach.
            b_2.a(clazz.newInstance())
        } catch (t: Throwable) {
            Logger3.logAt(3) {
                "PushBase_8.0.0_RichNotificationManager loadHandler() : RichNotification module not found."
            }
        }
    }

    internal fun isSupported() = false

    /**
     * Creates new instance of [RichPushConfig].
     */
    internal fun buildNotificationConfig(
        context: Context,
        richPushRequest: RichPushRequest,
        sdkInstance: MoEngageSdkInstance
    ): RichPushConfig {
        return RichPushConfig()
    }

    fun shouldHandlePayload(
        context: Context,
        richPushPayload: RichPushPayload,
        sdkInstance: MoEngageSdkInstance
    ): Boolean {
        return false
    }

    fun onPushPayload(context: Context, payload: Bundle, sdkInstance: MoEngageSdkInstance) {
    }

    fun onSdkInitialized(context: Context, sdkInstance: MoEngageSdkInstance) {
    }

    fun onSdkShutdown(context: Context, sdkInstance: MoEngageSdkInstance) {
    }

    init {
        loadHandler()
    }
}
