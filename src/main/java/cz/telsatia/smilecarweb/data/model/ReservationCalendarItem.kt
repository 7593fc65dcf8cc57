/*
 * Holds one vehicle's row in the reservation calendar: its hash, licence plate and trips. Moshi
 * maps it from snake_case JSON, and it travels between Android components as a Parcelable.
 * createFromParcel reads fields back in exactly the order writeToParcel writes them.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ReservationCalendarItem(
    @Json(name = "vehicle_hash") val vehicleHash: String,
    @Json(name = "license_plate") val licensePlate: String,
    @Json(name = "trips") val trips: List<ReservationCalendarTrip>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vehicleHash)
        dest.writeString(licensePlate)
        // Trips are stored as a count followed by each trip's own parcel data, with no marker per
        // item, so the reader must consume exactly count trips in sequence.
        dest.writeInt(trips.size)
        for (trip in trips) {
            trip.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReservationCalendarItem> {
        override fun createFromParcel(parcel: Parcel): ReservationCalendarItem {
            // The !! relies on writeToParcel having stored non-null strings; a parcel holding null
            // here throws NullPointerException.
            val vehicleHash = parcel.readString()!!
            val licensePlate = parcel.readString()!!
            val count = parcel.readInt()
            // count only presizes the list; a count of zero gives an empty trips list.
            val trips = ArrayList<ReservationCalendarTrip>(count)
            for (i in 0 until count) {
                trips.add(ReservationCalendarTrip.CREATOR.createFromParcel(parcel))
            }

            return ReservationCalendarItem(
                vehicleHash = vehicleHash,
                licensePlate = licensePlate,
                trips = trips
            )
        }

        override fun newArray(size: Int): Array<ReservationCalendarItem?> = arrayOfNulls(size)
    }
}
