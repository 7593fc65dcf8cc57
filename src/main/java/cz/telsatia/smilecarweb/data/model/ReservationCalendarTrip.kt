/*
 * Holds one trip on a reservation calendar: its hash, its state and its start and end times. Moshi
 * reads it from JSON through its generated adapter, and Android passes it between components as a
 * Parcelable. writeToParcel and CREATOR must handle the fields in the same order, because a Parcel
 * records no field names.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
@Keep
data class ReservationCalendarTrip(
    @Json(name = "trip_hash")
    val tripHash: String,
    @Json(name = "state")
    val state: TripState,
    @Json(name = "from")
    val from: LocalDateTime,
    @Json(name = "to")
    val to: LocalDateTime
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripHash)
        state.writeToParcel(parcel, flags)
        // LocalDateTime is Serializable, so both times go through Java serialization and come back
        // through readSerializable plus a cast.
        parcel.writeSerializable(from)
        parcel.writeSerializable(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReservationCalendarTrip> {
            // Reads the fields in the exact order writeToParcel wrote them: string, state, from,
            // to. The !! holds because the non-null tripHash is always written first.
            override fun createFromParcel(parcel: Parcel): ReservationCalendarTrip {
                return ReservationCalendarTrip(
                    parcel.readString()!!,
                    TripState.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as LocalDateTime,
                    parcel.readSerializable() as LocalDateTime
                )
            }

            override fun newArray(size: Int): Array<ReservationCalendarTrip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
