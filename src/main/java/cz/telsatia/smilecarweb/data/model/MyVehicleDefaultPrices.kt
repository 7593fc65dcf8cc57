/*
 * Carries a vehicle's default pricing as two required Price values read from price_per_day and
 * price_per_km. The daily value is exposed under the name dailyProfit.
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
data class MyVehicleDefaultPrices(
    @param:Json(name = "price_per_day") val dailyProfit: Price,
    @param:Json(name = "price_per_km") val pricePerKm: Price,
) : Parcelable
