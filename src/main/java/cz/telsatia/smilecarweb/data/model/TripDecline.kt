package cz.telsatia.smilecarweb.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Body of v3/trips/{hash}/decline: why the owner declines the request.
 */
@Keep
data class TripDecline(
    @Json(name = "reason") val reason: String
)
