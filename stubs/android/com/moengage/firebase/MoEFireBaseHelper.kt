// Stand-in for MoEngage's Firebase bridge: a plain push stand-in that keeps the token it is
// given and logs received payloads; nothing is sent anywhere.
package com.moengage.firebase

import android.content.Context
import android.util.Log

class MoEFireBaseHelper private constructor() {

    @Volatile
    private var pushToken: String? = null

    fun passPushPayload(context: Context, payload: Map<String, String>) {
        Log.d("MoEngage", "received push $payload")
    }

    fun passPushToken(context: Context, token: String) {
        pushToken = token
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}
