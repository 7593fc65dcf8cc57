/*
 * Request body that nests bank account attributes under the "attributes" JSON key, serialized by
 * Moshi and passed between Android components as a Parcelable.
 */
package cz.telsatia.smilecarweb.data.model.request

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class UpdateVehicleRegistrationBankAccountRequest(
    @Json(name = "attributes")
    val attributes: UpdateVehicleAttributesBankAccountRequest
) : UpdateVehicleRegistrationAttributesRequest
