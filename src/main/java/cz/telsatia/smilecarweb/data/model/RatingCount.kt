/*
 * Pairs a rating type with its total count; Moshi reads and writes it as JSON, and it passes
 * between Android components as a Parcelable.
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
data class RatingCount(
    @Json(name = "type") val type: RatingTypeFrom,
    @Json(name = "total")  val total: Int
): Parcelable
