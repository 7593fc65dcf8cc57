package cz.telsatia.smilecarweb.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * The access token for the identity check.
 */
@Keep
data class SumSubToken(
    @Json(name = "token") val accessToken: String
)
