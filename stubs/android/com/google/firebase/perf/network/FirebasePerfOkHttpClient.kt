// Stand-in for Firebase Performance's OkHttp wrapper: it runs the call and records nothing.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
