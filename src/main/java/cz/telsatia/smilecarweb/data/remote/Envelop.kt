/*
 * Generic response wrapper with the payload under data and an optional ApiMessage list under
 * messages.
 */
package cz.telsatia.smilecarweb.data.remote

import androidx.annotation.Keep
import com.squareup.moshi.Json
import cz.telsatia.smilecarweb.data.remote.error.ApiMessage

@Keep
data class Envelop<T>(
    @Json(name = "data") val data: T,
    @Json(name = "messages") val messages: List<ApiMessage>? = null,
)
