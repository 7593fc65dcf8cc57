/*
 * Holds the same seven configuration fields as ConfigVisible and uses an identical Parcel layout.
 * A parcel written by one of the two types therefore lines up field for field with the other's
 * constructor. Serialization is manual, so writeToParcel and the Parcel constructor must stay in
 * the same order. CREATOR is what the Parcelable machinery calls to rebuild instances and arrays.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @param id ID konfigurace viditelnosti
 * @param valueType Typ hodnoty
 */
@Keep
data class ConfigVisibleDao(
    val id: Int,
    val countryCode: String?,
    val value: String?,
    val transCode: String,
    val unit: ConfigVisibleDto.ConfigVisibleUnit?,
    val isPublic: Boolean = false,
    val valueType: ConfigVisibleDto.ConfigVisibleValueType?
) : Parcelable {
    /**
     * transCode is asserted non-null with !!, so a parcel holding null in that slot throws on
     * read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ConfigVisibleDto.ConfigVisibleUnit.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ConfigVisibleDto.ConfigVisibleValueType.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(countryCode)
        parcel.writeString(value)
        parcel.writeString(transCode)
        if (unit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(unit.name)
        }
        // The Boolean is stored as 1 or 0 and decoded by readInt() != 0, so any non-zero int reads
        // back as true.
        parcel.writeInt(if (isPublic) 1 else 0)
        if (valueType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(valueType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigVisibleDao> {
        override fun createFromParcel(parcel: Parcel): ConfigVisibleDao {
            return ConfigVisibleDao(parcel)
        }

        override fun newArray(size: Int): Array<ConfigVisibleDao?> {
            return arrayOfNulls(size)
        }
    }
}
