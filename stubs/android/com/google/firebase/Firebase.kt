// Stand-in for Firebase's `Firebase` entry object (firebase-common): the receiver of the Kotlin
// entry points (Firebase.messaging, Firebase.remoteConfig ...).
package com.google.firebase

object Firebase
