/*
 * Holds a currency string and a country code read from the JSON key alpha2_code; Moshi generates
 * its JSON adapter and Parcelize makes it Parcelable.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class UserCountry(
    @Json(name = "currency")
    val currency: String,

    @Json(name = "alpha2_code")
    val countryCode: String
) : Parcelable
