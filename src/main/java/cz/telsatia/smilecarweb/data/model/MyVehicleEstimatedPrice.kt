/*
 * Wraps one Price under the JSON key estimated_price, is converted by
 * MyVehicleEstimatedPriceJsonAdapter and is parcelable.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class MyVehicleEstimatedPrice(
    @Json(name = "estimated_price") val estimatedPrice: Price
) : Parcelable
