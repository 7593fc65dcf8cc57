package cz.telsatia.smilecarweb.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * Body of v3/trips/{hash}/cancel: why the trip is cancelled.
 */
@Keep
data class TripCancel(
    @Json(name = "reason") val reason: String
)
