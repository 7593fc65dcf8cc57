/*
 * OkHttp interceptor that rebuilds each request with content, language and user-agent headers, and
 * adds the app credentials only for API calls.
 */
package cz.telsatia.smilecarweb.data.remote

import app.core.LocaleContext
import network.NetworkProvider
import net.brarizo.UserAgentProvider
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

class HeaderInterceptor(
    private val localeContextWrapper: LocaleContext,
    private val userAgent: UserAgentProvider,
    private val apiProvider: ApiProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // The full URL as a string, which the API-host test below searches.
        val rawUrl = original.url.toUrl().toString()

        val requestBuilder = original.newBuilder()

        // Add content-type only for non-multipart requests
        original.body.let { body ->
            if (body !is MultipartBody) { // only add for non-multipart
                // header() replaces any Content-Type the caller already set.
                requestBuilder.header("Content-Type", "application/json")
            }
        }

        requestBuilder.header("Accept-Language", localeContextWrapper.getLanguage())

        requestBuilder.header(
            "User-Agent",
            NetworkProvider.userAgentHeader(userAgent)
        )

        // A plain substring test on the full URL string, so any URL that contains apiHost gets the
        // token and key.
        if (rawUrl.contains(apiProvider.apiHost)) {
            // append app api token headers only for our API requests
            requestBuilder.header("X-App-Token", apiProvider.appToken)
            requestBuilder.header("X-Api-Key", apiProvider.apiKey)
        }

        // Only the rebuilt request goes on down the chain, so the original one is never sent.
        return chain.proceed(requestBuilder.build())
    }
}
