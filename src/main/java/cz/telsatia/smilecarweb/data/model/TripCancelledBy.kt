package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.Json

/**
 * Who ended a trip before it ran.
 */
enum class TripCancelledBy {
    @Json(name = "driver")
    DRIVER,

    @Json(name = "owner")
    OWNER,

    @Json(name = "admin")
    ADMIN
}
