package cz.telsatia.smilecarweb.data.remote

import android.content.Context
import com.bumptech.glide.load.model.LazyHeaders
import net.brarizo.UserAgentProvider
import network.NetworkProvider

/**
 * Adds the user agent and, for API URLs or when no URL is given, the app token headers.
 */
class HeaderProviderImpl(
        private val apiProvider: ApiProvider,
        val userAgent: UserAgentProvider
): HeaderProvider {
    override fun getLazyHeaders(context: Context, url: String?): LazyHeaders {
        val builder = LazyHeaders.Builder()
        builder.addHeader("User-Agent", NetworkProvider.userAgentHeader(userAgent))
        // A null url counts as an API request, so the token and key are added. A non-null url gets
        // them only when it contains apiHost.
        if (url?.contains(apiProvider.apiHost) == true || url == null) {
            builder.addHeader("X-App-Token", apiProvider.appToken)
            builder.addHeader("X-Api-Key", apiProvider.apiKey)
        }
        return builder.build()
    }
}
