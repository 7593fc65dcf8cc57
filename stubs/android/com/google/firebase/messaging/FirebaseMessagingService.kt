// Stand-in for FirebaseMessagingService: as with the real service, a message arrives as an intent
// with action com.google.android.c2dm.intent.RECEIVE (its extras are the message) and a new token
// as com.google.firebase.messaging.NEW_TOKEN (extra "token"); started with such an intent, the
// service hands them to onMessageReceived / onNewToken.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_RECEIVE -> onMessageReceived(RemoteMessage(intent.extras ?: android.os.Bundle()))
            ACTION_NEW_TOKEN -> intent.getStringExtra("token")?.let { onNewToken(it) }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    private companion object {
        const val ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
