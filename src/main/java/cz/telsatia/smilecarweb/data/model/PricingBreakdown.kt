/*
 * Describes one pricing line with an optional title and price, and nests child lines of the same
 * type in items to form a tree.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class PricingBreakdown(
    @Json(name = "title")
    val title: String?,
    @Json(name = "price")
    val price: Price?,
    @Json(name = "items")
    val items: List<PricingBreakdown>?
) : Parcelable
