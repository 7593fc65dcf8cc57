// Stand-in for Firebase Crashlytics: a plain stand-in that keeps reports on this device only
// (logs and recorded exceptions go to logcat), nothing is sent anywhere.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    @Volatile
    private var collectionEnabled = true

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun log(message: String) {
        if (collectionEnabled) Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        if (collectionEnabled) Log.w(TAG, "recorded exception", throwable)
    }

    fun setUserId(identifier: String) {
        if (collectionEnabled) Log.i(TAG, "user = $identifier")
    }

    fun setCustomKey(key: String, value: String) {
        if (collectionEnabled) Log.i(TAG, "$key = $value")
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
