/*
 * Holds a rating average both as a float and as an int, plus a rating count, each nullable, for
 * JSON parsing and Parcelable transfer.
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
data class RatingData(
        @Json(name = "rating_average_float")  val ratingsValue: Float?,
        @Json(name = "rating_average_int")  val ratingsValueInt: Int?,
        @Json(name = "rating_count")  val ratingsCount: Int?
): Parcelable {

        companion object {
                /**
                 * Returns a new instance with every field set to zero instead of null.
                 */
                fun getDefault() = RatingData(
                        ratingsValue = 0f,
                        ratingsValueInt = 0,
                        ratingsCount = 0
                )
        }
}
