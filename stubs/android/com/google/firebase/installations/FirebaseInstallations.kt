// Stand-in for FirebaseInstallations (the app only obtains the instance).
package com.google.firebase.installations

class FirebaseInstallations private constructor() : FirebaseInstallationsApi {
    companion object {
        private val instance = FirebaseInstallations()

        @JvmStatic
        fun getInstance(): FirebaseInstallations = instance
    }
}
