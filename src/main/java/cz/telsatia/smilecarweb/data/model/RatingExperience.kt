/*
 * Holds one rating experience entry as three required strings (type, title and description), read
 * from JSON and passed around as a Parcelable.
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
data class RatingExperience(
        @Json(name = "type") val type: String,
        @Json(name = "title") val title: String,
        @Json(name = "description") val description: String
): Parcelable
