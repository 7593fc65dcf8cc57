/*
 * Request for a reservation calendar over an optional date range, with the JSON keys from and to
 * and a Parcelable form.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class ReservationCalendarRequest(
    @Json(name = "from")
    val from: Date?,
    @Json(name = "to")
    val to: Date?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable accepts null, so an absent date comes back as null; createFromParcel
        // must read from before to, matching this order, and casts each result back to Date?.
        parcel.writeSerializable(from)
        parcel.writeSerializable(to)
    }

    class Creator : Parcelable.Creator<ReservationCalendarRequest> {
        override fun createFromParcel(parcel: Parcel): ReservationCalendarRequest {
            return ReservationCalendarRequest(parcel.readSerializable() as Date?, parcel.readSerializable() as Date?)
        }

        override fun newArray(size: Int): Array<ReservationCalendarRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationCalendarRequest> = Creator()
    }
}
