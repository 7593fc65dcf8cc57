// Stand-in for MoEngage's analytics calls: a plain stand-in that keeps the identified user and
// writes events to logcat while the SDK is enabled; nothing is sent anywhere.
package com.moengage.core.analytics

import android.content.Context
import android.util.Log
import com.moengage.core.MoEngage
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus
import com.moengage.core.model.SdkState

object MoEAnalyticsHelper {
    private const val TAG = "MoEngage"

    @Volatile
    internal var uniqueId: String? = null

    private val enabled get() = MoEngage.defaultInstance != null && MoEngage.sdkState == SdkState.ENABLED

    fun setUniqueId(context: Context, uniqueId: String) {
        if (enabled) this.uniqueId = uniqueId
    }

    fun setAlias(context: Context, alias: String) {
        if (enabled) uniqueId = alias
    }

    fun trackDeviceLocale(context: Context) {
        if (enabled) Log.d(TAG, "device locale ${context.resources.configuration.locales[0]}")
    }

    fun setAppStatus(context: Context, status: AppStatus) {
        if (enabled) Log.d(TAG, "app status $status")
    }

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
        if (enabled) Log.d(TAG, "event $eventName user=$uniqueId ${properties.attributes}")
    }
}
