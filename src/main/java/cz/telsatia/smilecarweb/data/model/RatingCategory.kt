/*
 * Holds one rating category, with its type, name and float score; all three JSON keys are
 * non-nullable, so they are required.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class RatingCategory(
    @Json(name = "type") val type: String,
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: Float
) : Parcelable
