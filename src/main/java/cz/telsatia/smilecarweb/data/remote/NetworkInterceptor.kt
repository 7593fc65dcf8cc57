/*
 * Rebuilds a response with the Result.UNPROCESSABLE_BLOCKERS code when it comes back with
 * Result.PARTIAL_CONTENT; any other response passes through unchanged.
 */
package cz.telsatia.smilecarweb.data.remote

import okhttp3.Interceptor
import okhttp3.Response

class NetworkInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // The when gives null only for PARTIAL_CONTENT, and the elvis then builds the copy with
        // the new code.
        return when {
            response.code != Result.PARTIAL_CONTENT -> response
            else -> null
        }
            ?: response.newBuilder().code(Result.UNPROCESSABLE_BLOCKERS).build()
    }
}
