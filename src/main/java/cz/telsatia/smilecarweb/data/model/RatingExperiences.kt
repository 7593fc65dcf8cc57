/*
 * Wraps the list of RatingExperience entries found under the JSON key "values", so the whole list
 * travels as one Parcelable.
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
data class RatingExperiences(
    @Json(name = "values") val values: List<RatingExperience>
): Parcelable
