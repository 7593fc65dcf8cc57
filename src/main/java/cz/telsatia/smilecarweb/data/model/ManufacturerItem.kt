/*
 * Carries one manufacturer, decoded from JSON keys in snake_case, together with its vehicle
 * models, and packs it into an Android Parcel. The nested Creator reads the fields back in exactly
 * the order writeToParcel writes them, so any new field must go in the same position in both.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ManufacturerItem(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "import_number") val importNumber: Int,
    @Json(name = "is_luxury") val isLuxury: Boolean,
    @Json(name = "vehicle_models") val vehicleModels: List<ManufacturerModelItem>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(id)
        writeString(name)
        writeInt(importNumber)
        writeInt(if (isLuxury) 1 else 0)
        // The model count goes first so Creator knows how many model records to read. For two
        // models this writes 2, then two records.
        writeInt(vehicleModels.size)
        vehicleModels.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManufacturerItem> = Creator()
    }

    class Creator : Parcelable.Creator<ManufacturerItem> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            ManufacturerItem(
                readInt(),
                readString()!!,
                readInt(),
                readInt() != 0,
                List(readInt()) { ManufacturerModelItem.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<ManufacturerItem?> = arrayOfNulls(size)
    }
}
