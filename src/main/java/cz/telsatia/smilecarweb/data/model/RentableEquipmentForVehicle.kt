/*
 * Describes one piece of rentable equipment offered for a vehicle. Moshi reads it from JSON, and
 * Android components pass it between each other as a Parcelable. The secondary constructor and
 * writeToParcel must agree on field order: id, name, an optional price preceded by a presence
 * flag, available quantity, then unit. Parcel uses the CREATOR in the companion to rebuild
 * instances.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RentableEquipmentForVehicle(
        @Json(name = "id")
        val id: Int,
        @Json(name = "name")
        val name: String,
        @Json(name = "price")
        val price: Price?,
        @Json(name = "available_quantity")
        val availableQuantity: Int,
        @Json(name = "unit")
        val unit: String
) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel wrote them. The non-null assertions on
         * name and unit throw NullPointerException if the parcel holds a null string in either
         * slot.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                // a leading 0 marks a missing price
                if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(this.id)
                dest.writeString(this.name)
                if (this.price == null) {
                        dest.writeInt(0)
                } else {
                        // Flag 1 tells the reading constructor that the fields Price writes for
                        // itself follow immediately.
                        dest.writeInt(1)
                        this.price.writeToParcel(dest, flags)
                }
                dest.writeInt(this.availableQuantity)
                dest.writeString(this.unit)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RentableEquipmentForVehicle> =
                        object : Parcelable.Creator<RentableEquipmentForVehicle> {
                                override fun createFromParcel(parcel: Parcel) =
                                        RentableEquipmentForVehicle(parcel)

                                override fun newArray(size: Int) =
                                        arrayOfNulls<RentableEquipmentForVehicle>(size)
                        }
        }
}
