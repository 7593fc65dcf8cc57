/*
 * Carries the payload of a reservation-confirmed push notification: whether the renter has their
 * own insurance. The value defaults to false when the JSON lacks it.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ReservationConfirmed(
    @Json(name = "has_own_insurance")
    val withOwnInsurance: Boolean = false
) : PushNotificationData {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Boolean is stored as an int, with 1 for true and 0 for false.
        parcel.writeInt(if (withOwnInsurance) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationConfirmed> {
        override fun createFromParcel(parcel: Parcel): ReservationConfirmed {
            // Any non-zero int reads back as true.
            return ReservationConfirmed(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ReservationConfirmed?> {
            return arrayOfNulls(size)
        }
    }
}
