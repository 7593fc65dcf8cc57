/*
 * Holds the price figures for one trip, read from snake_case JSON keys by a Moshi-generated
 * adapter and passable between Android components as a Parcelable.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The first seven Price fields are non-null, so JSON that omits one or sends null fails parsing;
 * the later Price fields and discount may be missing or null.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class Pricing(
    @Json(name = "trip_price")
    val tripPrice: Price,
    @Json(name = "deposit")
    val deposit: Price,
    @Json(name = "reward_amount")
    val rewardAmount: Price,
    @Json(name = "sale_amount")
    val saleAmount: Price,
    @Json(name = "penalty")
    val penalty: Price,
    @Json(name = "extra_km")
    val extraKm: Price,
    @Json(name = "extra_fuel")
    val extraFuel: Price,
    @Json(name = "owner_profit")
    val ownerProfit: Price?,
    @Json(name = "price_per_day")
    val pricePerDayWithDiscountAndInsurance: Price?,
    @Json(name = "price_per_one_day")
    val pricePerDayWithoutDiscount: Price?,
    @Json(name = "discount")
    val discount: Double?,
    @Json(name = "basic_price_per_day")
    val pricePerDayClean: Price?,
    @Json(name = "additional_equipment")
    val rentableEquipment: Price?
) : Parcelable
