/*
 * Holds one country record read from JSON, with a required code plus an optional name, calling
 * prefix, default Accept-Language value and currency, and can be passed between Android components
 * as a Parcelable.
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
data class CountryItemDto(
    @Json(name = "code") val isoCode: String,
    @Json(name = "name") val name: String? = null,
    @Json(name = "calling_code") val phonePrefix: String? = null,
    @Json(name = "accept_language_default") val acceptLanguageDefault: String? = null,
    @Json(name = "currency") val currency: CurrencyItem? = null
) : Parcelable
