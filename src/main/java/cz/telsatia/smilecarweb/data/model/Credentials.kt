/*
 * Carries an access token, a refresh token and an expiry string, all required, read from JSON and
 * Parcelable for passing between Android components.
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
data class Credentials(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "expires") val expires: String,
) : Parcelable
