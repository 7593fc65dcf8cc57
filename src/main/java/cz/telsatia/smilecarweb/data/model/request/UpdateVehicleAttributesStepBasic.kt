/*
 * Request body for the basic vehicle step. Fuel, body style (JSON key type) and manufacturing year
 * are strings, total weight and seats are Int, and price is Double; every property is non-null.
 */
package cz.telsatia.smilecarweb.data.model.request

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class UpdateVehicleAttributesStepBasic(
    @Json(name = "fuel")
    val fuel: String,
    @Json(name = "total_weight")
    val totalWeight: Int,
    @Json(name = "type")
    val bodyStyle: String,
    @Json(name = "price")
    val price: Double,
    @Json(name = "seats")
    val seats: Int,
    @Json(name = "manufacturing_year")
    val yearOfManufacture: String
) : UpdateVehicleAttributes
