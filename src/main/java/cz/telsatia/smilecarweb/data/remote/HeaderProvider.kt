package cz.telsatia.smilecarweb.data.remote

import android.content.Context
import headers.HeaderSet

interface HeaderProvider {
    /**
     * HeaderProviderImpl adds the API headers when url is null.
     */
    fun getLazyHeaders(context: Context, url: String? = null): HeaderSet
}
