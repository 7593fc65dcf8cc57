/*
 * Request body carrying a per-day price. The Kotlin property pricePerDay is written to and read
 * from the JSON key "price", and the class is Parcelable.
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
data class VehicleEstimatedPriceRequest(
    @Json(name = "price")
    val pricePerDay: Double,
): Parcelable
