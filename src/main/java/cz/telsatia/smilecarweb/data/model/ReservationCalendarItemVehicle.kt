/*
 * Identifies a calendar vehicle by hash and licence plate. It sorts by plate and can be passed as
 * a Parcelable.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ReservationCalendarItemVehicle(
    val vehicleHash: String,
    val licensePlate: String,
) : Parcelable, Comparable<ReservationCalendarItemVehicle> {
    /**
     * Ordering uses only licensePlate with String.compareTo, which is case-sensitive. Two vehicles
     * with equal plates compare as 0 even when their hashes differ and equals is false.
     */
    override fun compareTo(other: ReservationCalendarItemVehicle): Int = licensePlate.compareTo(other.licensePlate)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vehicleHash)
        dest.writeString(licensePlate)
    }

    companion object CREATOR : Parcelable.Creator<ReservationCalendarItemVehicle> {
        /**
         * Reads the strings in the order writeToParcel wrote them; a null string throws through
         * !!.
         */
        override fun createFromParcel(parcel: Parcel): ReservationCalendarItemVehicle = ReservationCalendarItemVehicle(
            vehicleHash = parcel.readString()!!,
            licensePlate = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ReservationCalendarItemVehicle?> = arrayOfNulls(size)
    }
}
