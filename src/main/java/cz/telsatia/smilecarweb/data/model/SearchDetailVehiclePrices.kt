/*
 * Holds the prices shown in a searched vehicle's detail: one price, the per-kilometre and per-day
 * bounds, and a price list, all nullable. Moshi maps them from snake_case JSON keys, and
 * Parcelable lets Android bundles carry them.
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
data class SearchDetailVehiclePrices(
	@Json(name = "price") val price: Price?,
	@Json(name = "price_per_km") val pricePerKm: Price?,
	@Json(name = "price_per_km_min") val pricePerKmMin: Price?,
	@Json(name = "price_per_km_max") val pricePerKmMax: Price?,
	@Json(name = "price_per_day_min") val pricePerDayMin: Price?,
	@Json(name = "price_per_day_max") val pricePerDayMax: Price?,
	@Json(name = "price_list") val priceList: List<PriceListValue>?
) : Parcelable
