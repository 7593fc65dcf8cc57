/*
 * Request body holding a mileage and a fuel level, sent as JSON keys mileage and fuel_level and
 * parcelable between Android components.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class HandoverUpdateDataRequest(
    @Json(name = "mileage") val mileage: Float,
    @Json(name = "fuel_level") val fuelLevel: Int
) : Parcelable
