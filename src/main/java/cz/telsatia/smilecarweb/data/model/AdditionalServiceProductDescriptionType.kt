/*
 * Kinds of description content; in JSON they appear as "text" and "link".
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.Json

enum class AdditionalServiceProductDescriptionType {
    @Json(
        name = "text",
    )
    TEXT,

    @Json(
        name = "link",
    )
    LINK,
}
