// Stand-in for FirebaseApp: holds the application context the other Firebase stand-ins use.
// No project options, no network.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(private val context: Context) {

    fun getApplicationContext(): Context = context

    companion object {
        @Volatile
        private var default: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            default ?: FirebaseApp(context.applicationContext ?: context).also { default = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp = default
            ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.")
    }
}
