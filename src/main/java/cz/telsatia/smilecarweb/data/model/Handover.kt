/*
 * Carries handover details read from JSON, with snake_case keys mapped to properties, and can be
 * placed in an Android Parcel. All four confirmation flags must be present. Mileage, fuel level
 * and note may be null. Documents and the verification flag default to null when their keys are
 * absent. @Keep stops the class from being removed or renamed by code shrinking.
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
data class Handover(
    @Json(name = "mileage_confirmed_by_driver") val mileageConfirmedByDriver: Boolean,
    @Json(name = "mileage_confirmed_by_owner") val mileageConfirmedByOwner: Boolean,
    @Json(name = "fuel_level_confirmed_by_driver") val fuelLevelConfirmedByDriver: Boolean,
    @Json(name = "fuel_level_confirmed_by_owner") val fuelLevelConfirmedByOwner: Boolean,
    @Json(name = "mileage") val mileage: Float?,
    @Json(name = "fuel_level") val fuelLevel: Int?,
    @Json(name = "note") val note: String?,
    @Json(name = "documents") val handoverDocuments: List<HandoverDocument>? = null,
    @Json(name = "is_verification_number_verified") val isVerificationNumberVerified: Boolean? = null,
) : Parcelable
