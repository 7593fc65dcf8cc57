/*
 * Holds a currency entry read from JSON, with a required code and an optional name, and is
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
data class CurrencyItem(
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String? = null
) : Parcelable
