/*
 * Holds one hash string, which Moshi maps to the JSON key hash and Android parcels as a single
 * string.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VehicleHashOnly(
    @Json(name = "hash")
    val hash: String,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(hash)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VehicleHashOnly> {
        /**
         * Reads back the one string that writeToParcel wrote; a null string in the parcel throws
         * at the !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): VehicleHashOnly = VehicleHashOnly(parcel.readString()!!)

        override fun newArray(size: Int): Array<VehicleHashOnly?> = arrayOfNulls(size)
    }
}
