/*
 * Holds a driver's identity, phone, rating and avatar document as nullable values mapped from JSON
 * keys, and is parcelable so it can travel between Android components; ratingText turns the rating
 * pair into a localized plural string.
 */
package cz.telsatia.smilecarweb.data.model

import android.content.res.Resources
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.telsatia.smilecarweb.design.l10n.R
import kotlinx.parcelize.Parcelize
import app.util.countOrZero
import app.util.floatOrZero

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class Driver(
    @Json(name = "hash") val hash: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "average_rating") val averageRating: Float?,
    @Json(name = "rating_count") val ratingCount: Int?,
    @Json(name = "avatar_document") val avatarDocument: Document?,
) : Parcelable {

    /**
     * The count picks the plural form, and the format receives the average first and the count
     * second, each passed through its OrZero helper.
     */
    fun ratingText(resources: Resources): String =
        resources.getQuantityString(
            R.plurals.feed_card_handover_rating_review_plural,
            ratingCount.countOrZero(),
            averageRating.floatOrZero(),
            ratingCount.countOrZero()
        )
}
