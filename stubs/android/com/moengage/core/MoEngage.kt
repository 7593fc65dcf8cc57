// Stand-in for the MoEngage SDK entry point: a plain analytics stand-in. Initialising keeps the
// configuration and the SDK state; nothing is sent anywhere.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.model.SdkState

class MoEngage private constructor(internal val builder: Builder) {

    class Builder(val application: Application, val appId: String, val dataCenter: DataCenter) {
        internal var fcmConfig: FcmConfig? = null
        internal var inAppConfig: InAppConfig? = null
        internal var logConfig: LogConfig? = null
        internal var notificationConfig: NotificationConfig? = null

        fun configureFcm(config: FcmConfig) = apply { fcmConfig = config }

        fun configureInApps(config: InAppConfig) = apply { inAppConfig = config }

        fun configureLogs(config: LogConfig) = apply { logConfig = config }

        fun configureNotificationMetaData(config: NotificationConfig) = apply { notificationConfig = config }

        fun build() = MoEngage(this)
    }

    companion object {
        @Volatile
        internal var defaultInstance: MoEngage? = null
            private set

        @Volatile
        internal var sdkState: SdkState = SdkState.DISABLED
            private set

        /**
         * Only records the instance and state that MoEAnalyticsHelper checks; the real call also
         * starts the SDK's own initialisation.
         */
        @JvmStatic
        fun initialiseDefaultInstance(moEngage: MoEngage, sdkState: SdkState) {
            defaultInstance = moEngage
            this.sdkState = sdkState
        }
    }
}
