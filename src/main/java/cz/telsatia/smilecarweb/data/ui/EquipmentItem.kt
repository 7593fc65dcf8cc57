/*
 * Pairs an equipment entry with a mutable availability flag and lets the pair be written to and
 * read back from a Parcel.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.Equipment

data class EquipmentItem(
    val equipment: Equipment, var isAvailable: Boolean
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: the equipment first, then availability as an int,
     * where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Equipment>(EquipmentItem::class.java.classLoader)!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(equipment, flags)
        parcel.writeInt(if (isAvailable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EquipmentItem> {
        override fun createFromParcel(parcel: Parcel): EquipmentItem {
            return EquipmentItem(parcel)
        }

        override fun newArray(size: Int): Array<EquipmentItem?> {
            return arrayOfNulls(size)
        }
    }
}
