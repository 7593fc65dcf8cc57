/*
 * Lists the trip states with their API strings. Moshi reads each constant by its @Json name, while
 * parcels carry the Kotlin constant name instead. The two namings are independent, so the JSON
 * string can change without affecting parcels, and the other way round.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The states a trip passes through, from the reservation request to the end of the trip.
 */
enum class TripState : Parcelable {
    @Json(name = "reservation_draft")
    RESERVATION_DRAFT,

    @Json(name = "reservation_request")
    RESERVATION_REQUEST,

    @Json(name = "reservation_expired")
    RESERVATION_EXPIRED,

    @Json(name = "reservation_declined")
    RESERVATION_DECLINED,

    @Json(name = "reservation_canceled")
    RESERVATION_CANCELED,

    @Json(name = "reservation_canceled_by_system")
    RESERVATION_CANCELED_BY_SYSTEM,

    @Json(name = "reservation_canceled_due_payment")
    RESERVATION_CANCELED_DUE_PAYMENT,

    @Json(name = "trip_canceled")
    TRIP_CANCELED,

    @Json(name = "waiting_for_handin")
    WAITING_FOR_HANDIN,

    @Json(name = "handin_in_progress")
    HANDIN_IN_PROGRESS,

    @Json(name = "trip_in_progress")
    TRIP_IN_PROGRESS,

    @Json(name = "handout_in_progress")
    HANDOUT_IN_PROGRESS,

    @Json(name = "waiting_for_completion")
    WAITING_FOR_COMPLETION,

    @Json(name = "finished")
    FINISHED;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant's name is written, so renaming a constant changes what is written to
        // the parcel.
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TripState> {
        /**
         * valueOf throws IllegalArgumentException for a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): TripState = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<TripState?> = arrayOfNulls(size)
    }
}
