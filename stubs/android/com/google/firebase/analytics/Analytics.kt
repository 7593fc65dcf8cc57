// Stand-in for the Kotlin entry point of Firebase Analytics (`Firebase.analytics`).
package com.google.firebase.analytics

import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
