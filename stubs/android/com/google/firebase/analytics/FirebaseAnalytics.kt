// Stand-in for Firebase Analytics: a plain stand-in that keeps the user id and properties in
// memory and logs events to logcat; nothing is sent anywhere.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    private var userId: String? = null
    private val userProperties = mutableMapOf<String, String?>()

    fun setUserId(id: String?) {
        userId = id
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun logEvent(name: String, params: Bundle?) {
        Log.d(TAG, "event $name user=$userId params=$params")
    }

    fun resetAnalyticsData() {
        userId = null
        userProperties.clear()
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        internal val instance = FirebaseAnalytics()
    }
}
