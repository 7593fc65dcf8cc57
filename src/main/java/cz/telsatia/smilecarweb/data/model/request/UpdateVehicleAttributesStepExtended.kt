/*
 * Request body holding optional extended vehicle attributes. Only nonEuropean is required. The
 * annotations map each property to its snake_case JSON key and make the class parcelable.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Serialized by the adapter class alongside it, whose fromJson fails when non_european is missing
 * or null.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class UpdateVehicleAttributesStepExtended(
    @Json(name = "number_of_doors") val numberOfDoors: Int?,
    @Json(name = "trim_style") val trimStyle: String?,
    @Json(name = "number_of_owners") val numberOfOwners: Int?,
    @Json(name = "first_registration") val firstRegistration: String?,
    @Json(name = "is_imported_from_na") val isImportedFromNA: Boolean?,
    @Json(name = "is_first_registration_in_pl") val isFirstRegistrationInPL: Boolean?,
    @Json(name = "non_european") val nonEuropean: Boolean,
) : Parcelable, UpdateVehicleAttributes
