/*
 * Carries one visibility configuration record and serializes it to an Android Parcel by hand.
 * writeToParcel writes the seven fields in declaration order, and CREATOR rebuilds the object
 * through the Parcel constructor. That constructor must read the fields back in exactly the same
 * order, so any field change has to be mirrored in both.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConfigVisible(
    val id: Int,
    val countryCode: String?,
    val value: String?,
    val transCode: String,
    val unit: ConfigVisibleDto.ConfigVisibleUnit?,
    val isPublic: Boolean = false,
    val valueType: ConfigVisibleDto.ConfigVisibleValueType?
) : Parcelable {

    /**
     * Each nullable enum is preceded by a presence flag. valueOf throws IllegalArgumentException
     * if the stored name matches no current constant.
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
        // A null unit writes only 0, so the reader reads no string for it. A set unit writes 1 and
        // then its constant name.
        if (unit == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(unit.name)
        }
        parcel.writeInt(if (isPublic) 1 else 0)
        if (valueType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(valueType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigVisible> {
        override fun createFromParcel(parcel: Parcel): ConfigVisible {
            return ConfigVisible(parcel)
        }

        override fun newArray(size: Int): Array<ConfigVisible?> {
            return arrayOfNulls(size)
        }
    }
}
