/*
 * Request body for the extended attribute step, serialized by Moshi's generated adapter and
 * Parcelable. isLastStep defaults to true, so both Kotlin callers and the JSON reader may leave it
 * out.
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
data class UpdateVehicleRegistrationExtendedAttributesRequest(
    @Json(name = "attributes")
    val attributes: UpdateVehicleAttributesStepExtended,
    @Json(name = "is_last_step")
    val isLastStep: Boolean = true
) : UpdateVehicleRegistrationAttributesRequest, Parcelable
