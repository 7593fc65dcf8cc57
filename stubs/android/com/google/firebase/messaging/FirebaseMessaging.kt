// Stand-in for Firebase Cloud Messaging: no server; the device's token is a fixed local one
// until deleted (then a new local one is made on the next request).
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private var currentToken: String? = null

    val token: Task<String>
        get() = synchronized(this) {
        Tasks.forResult(currentToken ?: newToken().also { currentToken = it })
    }

    fun deleteToken(): Task<Void> = synchronized(this) {
        currentToken = null
        Tasks.forResult(null)
    }

    private fun newToken() = if (issued++ == 0) LOCAL_TOKEN else "$LOCAL_TOKEN-${UUID.randomUUID()}"

    private var issued = 0

    companion object {
        private const val LOCAL_TOKEN = "local-messaging-token"
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
