/*
 * Request body carrying an optional country code, null by default, sent as "country_code" and
 * Parcelable.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class UpdateCountry(
    @Json(name = "country_code")
    val countryCode: String? = null
) : Parcelable
