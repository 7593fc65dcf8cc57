/*
 * Plain Parcelable copy of the vehicle model fields, with TAB_NAME holding a table name string
 * beside it. The parcel order is name, manufacturerId, manufacturerName, modelId in both
 * writeToParcel and CREATOR.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VehicleCheckModelDao(
    val name: String = "",
    val manufacturerId: Int = 0,
    val manufacturerName: String = "",
    val modelId: Int = 0,
) : Parcelable {
    companion object {
        const val TAB_NAME = "vehicle_used_models"

        @JvmField
        val CREATOR = object : Parcelable.Creator<VehicleCheckModelDao> {
            // Reads in the same order that writeToParcel writes; null strings become empty
            // strings.
            override fun createFromParcel(parcel: Parcel) = VehicleCheckModelDao(
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<VehicleCheckModelDao>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(manufacturerId)
        parcel.writeString(manufacturerName)
        parcel.writeInt(modelId)
    }
}
