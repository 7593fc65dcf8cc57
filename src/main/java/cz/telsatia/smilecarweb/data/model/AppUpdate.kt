/*
 * Holds the app update info read from the JSON keys current_version, required_version and text,
 * and can be passed between Android components as a Parcelable.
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
data class AppUpdate(
    @Json(name = "current_version") val currentVersion: String,
    @Json(name = "required_version") val requiredVersion: String,
    @Json(name = "text") val text: String
) : Parcelable
