/*
 * Represents one additional service item, filled from JSON by Moshi and passed between Android
 * components as a Parcelable. The `@Json` names map the server keys onto the properties.
 * `isSelected` and `selectedQuantity` have no `@Json` name, so JSON uses the property names, and
 * they default to false and 1. The helper predicates compare `serviceType` with the strings held
 * by `AdditionalServicesType` entries. `writeToParcel` and `CREATOR.createFromParcel` must read
 * and write the fields in the same order, or every later field is read from the wrong position.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AdditionalServices(
    @Json(name = "service_id") override val id: Int,
    @Json(name = "service_type") override val serviceType: String,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "price") val price: Price?,
    @Json(name = "description_list") override val descriptions: List<AdditionalServiceProductDescription>? = emptyList(),
    @Json(name = "description_short") override val descriptionShort: String?,
    @Json(name = "available_quantity") val availableQuantity: Int?,
    @Json(name = "allows_multiple") val allowsMultiple: Boolean = false,
    override val isSelected: Boolean = false,
    val selectedQuantity: Int = 1

) : Parcelable, AdditionalServicesProduct {

    /**
     * The check is an exact, case-sensitive string match against every enum entry, so any
     * `serviceType` the enum does not list gives false.
     */
    fun isKnownType(): Boolean {
        return AdditionalServicesType.entries.any { it.serviceType == serviceType }
    }

    fun isSecondDriver(): Boolean {
        return serviceType == AdditionalServicesType.SECOND_DRIVER.serviceType
    }

    fun isCO2(): Boolean {
        return serviceType == AdditionalServicesType.CO2.serviceType
    }

    fun isRentableEquipment(): Boolean {
        return serviceType == AdditionalServicesType.RENTABLE_EQUIPMENT.serviceType
    }

    /**
     * Each nullable field is preceded by an int flag, where 0 means null and anything else means a
     * value follows, mirroring `writeToParcel`.
     */
    companion object CREATOR : Parcelable.Creator<AdditionalServices> {
        override fun createFromParcel(parcel: Parcel): AdditionalServices {
            return AdditionalServices(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                when (parcel.readInt()) {
                    // A flag of 0 restores null rather than the `emptyList()` default, so a null
                    // list survives the round trip as null.
                    0 -> null
                    else -> {
                        val size = parcel.readInt()
                        mutableListOf<AdditionalServiceProductDescription>().apply {
                            repeat(size) {
                                add(AdditionalServiceProductDescription.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) false else true,
                if (parcel.readInt() == 0) false else true,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<AdditionalServices?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format that `createFromParcel` reads back, so a field added
     * or moved must change both methods the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(serviceType)
        dest.writeString(type)
        dest.writeString(title)
        dest.writeString(name)
        dest.writeString(description)
        // The presence flag lets the reader tell a missing `price` from the start of a `Price`
        // body.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            price.writeToParcel(dest, flags)
        }
        if (descriptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the items so the reader knows how many to read, e.g. two
            // descriptions write 1, 2, item, item.
            dest.writeInt(descriptions.size)
            for (productDescription in descriptions) {
                productDescription.writeToParcel(dest, flags)
            }
        }
        dest.writeString(descriptionShort)
        if (availableQuantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(availableQuantity)
        }
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (allowsMultiple) 1 else 0)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(selectedQuantity)
    }
}
