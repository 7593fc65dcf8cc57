/*
 * Request body for adding a vehicle: five values mapped to snake_case JSON keys, Parcelable so it
 * can pass through Android bundles, and kept from code shrinking.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
@Keep
data class AddVehicleRequest(
    @Json(name = "vin") val vin: String,
    @Json(name = "mileage") val mileage: Int,
    @Json(name = "license_plate") val licensePlate: String,
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "own_insurance") val ownInsurance: Boolean,
) : Parcelable
