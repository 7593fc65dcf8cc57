package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Výrobce vozu.
 *
 * @property id id výrobce
 * @property name název výrobce
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class Manufacturer constructor(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
) : Parcelable
