/*
 * Lists the states a handover can be in, with the JSON string Moshi maps to each. Parcelling
 * writes only the constant's name and reads it back through valueOf, so renaming a constant breaks
 * parcels written with the old name. toString gives the lower-case name, for example handover_over
 * for HANDOVER_OVER.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.Locale

enum class HandoverState : Parcelable {
    @Json(name = "handover_start")
    HANDOVER_START,
    @Json(name = "handover_over")
    HANDOVER_OVER,
    @Json(name = "handover_cancel")
    HANDOVER_CANCEL,
    @Json(name = "handover_waiting_for_confirmation")
    HANDOVER_WAITING_FOR_CONFIRMATION,
    @Json(name = "handover_in_progress")
    HANDOVER_IN_PROGRESS,
    @Json(name = "handover_confirmed")
    HANDOVER_CONFIRMED;

    /**
     * Only HANDOVER_WAITING_FOR_CONFIRMATION counts as waiting for review.
     */
    val waitingForReview: Boolean
        get() = this == HANDOVER_WAITING_FOR_CONFIRMATION

    override fun toString() = name.lowercase(Locale.ROOT)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<HandoverState> {
        /**
         * valueOf throws if the parcel holds a name that is not a constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<HandoverState>(size)
    }
}
