/*
 * Holds one additional service as read from JSON through Moshi and converts it to
 * AdditionalServices for the rest of the app. It is Parcelable, so it can be put into Android
 * bundles. isSelected and selectedQuantity carry no Json name, so they are read and written under
 * their property names, and when missing they fall back to false and 1.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class AdditionalServicesLegacyDto(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "price") val price: Price?,
    @Json(name = "description_list") val descriptions: List<AdditionalServiceProductDescription>? = emptyList(),
    @Json(name = "description_short") val descriptionShort: String?,
    @Json(name = "available_quantity") val availableQuantity: Int?,
    @Json(name = "allows_multiple") val allowsMultiple: Boolean = false,
    val isSelected: Boolean = false,
    val selectedQuantity: Int = 1,
) : Parcelable {

    /**
     * Copies every field one to one, except that the JSON type string fills both serviceType and
     * type.
     */
    fun toAdditionalServices(): AdditionalServices {
        return AdditionalServices(
            id = id,
            serviceType = type,
            type = type,
            title = title,
            name = name,
            description = description,
            price = price,
            descriptions = descriptions,
            descriptionShort = descriptionShort,
            availableQuantity = availableQuantity,
            allowsMultiple = allowsMultiple,
            isSelected = isSelected,
            selectedQuantity = selectedQuantity,
        )
    }
}
