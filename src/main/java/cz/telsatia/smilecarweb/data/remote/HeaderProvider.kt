/*
 * Builds Glide LazyHeaders for image loads; url is optional and defaults to null.
 */
package cz.telsatia.smilecarweb.data.remote

import android.content.Context
import com.bumptech.glide.load.model.LazyHeaders

interface HeaderProvider {
    fun getLazyHeaders(context: Context, url: String? = null): LazyHeaders
}
