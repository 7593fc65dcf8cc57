/*
 * Holds one rating record, read from snake_case JSON keys by a generated Moshi adapter and passed
 * between Android components through Parcelize. Every property is nullable, and Moshi has no
 * built-in Date adapter, so the Moshi instance must supply one for created.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class Rating(
    @Json(name = "user_hash") val userHash: String?,
    @Json(name = "avatar_document") val avatar: Document?,
    @Json(name = "comment") val comment: String?,
    @Json(name = "value") val value: Int?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "created") val created: Date?
) : Parcelable
