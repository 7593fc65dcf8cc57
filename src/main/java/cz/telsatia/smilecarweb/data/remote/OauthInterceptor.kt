package cz.telsatia.smilecarweb.data.remote

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import app.prefs.AppPreferences
import java.io.IOException

/**
 * Interceptor that sets an authorization request header if there is a generated token and the URL points to the API host
 *
 */

class OauthInterceptor(
    private val prefs: AppPreferences,
    private val apiProvider: ApiProvider
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // apiHost may carry a port ("host:port"), so host and port are both compared.
        val apiUrl = "https://${apiProvider.apiHost}/".toHttpUrlOrNull()
        val newRequest = request.newBuilder()
        // The token is attached only when it is non-blank and the URL host and port equal the API's.
        // Requests to other hosts go out without credentials.
        prefs.tokens.accessToken.takeIf { it.isNotBlank() && request.url.host == apiUrl?.host && request.url.port == apiUrl?.port }?.let {
            // header() replaces any Authorization header already on the request.
            newRequest.header("Authorization", "Bearer $it")
        }
        return chain.proceed(newRequest.build())
    }
}
