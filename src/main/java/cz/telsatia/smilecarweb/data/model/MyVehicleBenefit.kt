/*
 * Holds one vehicle benefit read from JSON keys such as trans_code and vehicle_value, and can be
 * passed between Android components as a Parcelable. Only the translation code is required, so
 * label resolves to transCode when the label is null or blank, for example "  ".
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
data class MyVehicleBenefit(
    @param:Json(name = "trans_code") val transCode: String,
    @Json(name = "label") val labelNullable: String?,
    @param:Json(name = "value_type") val valueType: String?,
    @param:Json(name = "list_type") val listType: String?,
    @param:Json(name = "unit") val unit: String?,
    @param:Json(name = "description_trans_code") val description: String?,
    @param:Json(name = "vehicle_value") val isAvailable: Boolean?,
) : Parcelable {

    // Falls back to the translation code when no usable label is present
    val label get() = labelNullable?.takeIf { it.isNotBlank() } ?: transCode
}
