/*
 * Parcelable request body for a vehicle location. zip and countryCode are required, and city,
 * street and houseNumber may be null.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * houseNumber is read and written under the JSON key number.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateVehicleLocationRequest(
    @Json(name = "zip") val zip: String,
    @Json(name = "city") val city: String?,
    @Json(name = "street") val street: String?,
    @Json(name = "number") val houseNumber: String?,
    @Json(name = "country_code") val countryCode: String,
) : Parcelable
