/*
 * Holds a vehicle's pricing as read from JSON: an overall price, per-km and per-day min/max prices
 * and a price list. Each field is nullable, so an absent key leaves it null, and Parcelable lets
 * the object travel in Android bundles.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class VehiclePrices(
    @Json(name = "price") val price: Price?,
    @Json(name = "price_per_km") val pricePerKm: Price?,
    @Json(name = "price_per_km_min") val pricePerKmMin: Price?,
    @Json(name = "price_per_km_max") val pricePerKmMax: Price?,
    @Json(name = "price_per_day_min") val pricePerDayMin: Price?,
    @Json(name = "price_per_day_max") val pricePerDayMax: Price?,
    @Json(name = "price_list") val priceList: List<PriceListValue>?
): Parcelable
