/*
 * Holds six optional profile strings, each defaulting to null and bound to a snake_case JSON key;
 * @JsonClass requests a generated Moshi adapter, @Parcelize supplies Parcelable support, and @Keep
 * protects the class from removal by shrinking.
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
data class PublicProfileData(

    @Json(name = "first_name")
    val firstName: String? = null,

    @Json(name = "last_name")
    val lastName: String? = null,

    @Json(name = "sex")
    val sex: String? = null,

    @Json(name = "language")
    val language: String? = null,

    @Json(name = "country")
    val country: String? = null,

    @Json(name = "about_me")
    val aboutMe: String? = null

) : Parcelable
