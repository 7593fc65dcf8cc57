/*
 * Pairs an Equipment with an availability flag so both can be passed between Android components as
 * a Parcel.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class EquipmentWithAvailability(
    val equipment: Equipment,
    val isAvailable: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        equipment.writeToParcel(parcel, flags)
        // The flag is stored as the int 1 or 0 after the equipment's three strings;
        // createFromParcel reads those strings through Equipment.CREATOR first and treats any
        // nonzero int as true.
        parcel.writeInt(if (isAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EquipmentWithAvailability> {
        override fun createFromParcel(parcel: Parcel): EquipmentWithAvailability {
            return EquipmentWithAvailability(Equipment.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EquipmentWithAvailability?> {
            return arrayOfNulls(size)
        }
    }
}
