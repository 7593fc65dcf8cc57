/*
 * Request body for the combustion step that pairs combustion attributes with an is_last_step flag.
 * Unlike the basic-step request, this flag has no default and must be given.
 */
package cz.telsatia.smilecarweb.data.model.request

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class UpdateVehicleRegistrationCombustionAttributesRequest(
    @Json(name = "attributes")
    val attributes: UpdateVehicleAttributesStepCombustion,
    @Json(name = "is_last_step")
    val isLastStep: Boolean
) : UpdateVehicleRegistrationAttributesRequest
