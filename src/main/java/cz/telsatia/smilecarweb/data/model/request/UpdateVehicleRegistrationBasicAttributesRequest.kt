/*
 * Request body for the basic step: a model id, basic attributes and an is_last_step flag that
 * defaults to false when it is left out.
 */
package cz.telsatia.smilecarweb.data.model.request

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class UpdateVehicleRegistrationBasicAttributesRequest(
    @Json(name = "model_id")
    val modelId: Int,
    @Json(name = "attributes")
    val attributes: UpdateVehicleAttributesStepBasic,
    @Json(name = "is_last_step")
    val isLastStep: Boolean = false
) : UpdateVehicleRegistrationAttributesRequest
