/*
 * Holds a vehicle attribute as a code, a display label and an optional value, readable from JSON
 * through its Moshi adapter and passable in a Parcel. The three strings are written and read in
 * the same order, and only value may be null.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VehicleAttribute(
    @Json(name = "trans_code")
    val transCode: String,

    @Json(name = "label")
    val label: String,

    @Json(name = "value")
    val value: String?
) : Parcelable {
    /**
     * False for both a null and an empty value, so a value of "" counts as unset.
     */
    fun isValueSet(): Boolean {
        return !value.isNullOrEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transCode)
        dest.writeString(label)
        dest.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<VehicleAttribute> {
        override fun createFromParcel(parcel: Parcel): VehicleAttribute {
            // Reads follow the write order transCode, label, value; a null transCode or label
            // throws here because of !!.
            return VehicleAttribute(
                transCode = parcel.readString()!!,
                label = parcel.readString()!!,
                value = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<VehicleAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
