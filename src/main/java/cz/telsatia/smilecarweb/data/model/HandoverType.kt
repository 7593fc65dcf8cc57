/*
 * Marks a handover as in or out, with the JSON names in and out. Each value is parcelled as its
 * constant name, and toString returns the lower-case name, so IN prints as in.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Locale

enum class HandoverType : Parcelable {
    @Json(name = "in")
    IN,
    @Json(name = "out")
    OUT;

    override fun toString() = name.lowercase(Locale.ROOT)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<HandoverType> {
        /**
         * valueOf throws if the stored name matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<HandoverType>(size)
    }
}
