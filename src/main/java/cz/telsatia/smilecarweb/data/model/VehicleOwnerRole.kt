/*
 * Lists three owner roles whose JSON forms are the lowercase @Json names, while parcels carry each
 * constant's own name.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json

@Keep
enum class VehicleOwnerRole : Parcelable {
    @Json(name = "superior")
    SUPERIOR,

    @Json(name = "inferior")
    INFERIOR,

    @Json(name = "owner")
    OWNER,
    ;

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // This writes the constant name, for example OWNER rather than owner, so renaming a
        // constant breaks reading parcels written before the rename.
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VehicleOwnerRole> {
        /**
         * valueOf throws IllegalArgumentException for an unknown name.
         */
        override fun createFromParcel(parcel: Parcel): VehicleOwnerRole = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<VehicleOwnerRole?> = arrayOfNulls(size)
    }
}
