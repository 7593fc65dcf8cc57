/*
 * Request body for the electric-vehicle attribute step. Moshi's generated adapter serializes it,
 * and it can be passed between Android components as a Parcelable. isLastStep has no default, so
 * the JSON must always supply it.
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
data class UpdateVehicleRegistrationElectricAttributesRequest(
    @Json(name = "attributes")
    val attributes: UpdateVehicleAttributesStepElectric,
    @Json(name = "is_last_step")
    val isLastStep: Boolean
) : UpdateVehicleRegistrationAttributesRequest, Parcelable
