/*
 * Lists five prolongation states, each bound to its lowercase JSON string.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.Json

enum class ProlongState {
    @Json(name = "new")
    NEW,

    @Json(name = "confirmed")
    CONFIRMED,

    @Json(name = "declined")
    DECLINED,

    @Json(name = "expired")
    EXPIRED,

    @Json(name = "canceled")
    CANCELED
}
