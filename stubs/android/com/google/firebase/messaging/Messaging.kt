// Stand-in for the Kotlin entry point of Firebase Cloud Messaging (`Firebase.messaging`).
package com.google.firebase.messaging

import com.google.firebase.Firebase

val Firebase.messaging: FirebaseMessaging
    get() = FirebaseMessaging.getInstance()
