/*
 * Carries a trip request shown in chat and flattens it to an Android Parcel. Date, duration and
 * earning arrive as ready-made strings. writeToParcel and Creator.createFromParcel must keep the
 * same field order.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable

data class ChatTripRequest(val tripHash: String,
                           val tripDate: String,
                           val tripDuration: String,
                           val totalEarning: String,
                           val showButtons: Boolean) : Parcelable {

    class Creator : Parcelable.Creator<ChatTripRequest> {
        /**
         * Reads the four strings and then the flag, matching the write order; !! narrows
         * readString's nullable result.
         */
        override fun createFromParcel(parcel: Parcel): ChatTripRequest =
                ChatTripRequest(parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0)

        override fun newArray(size: Int): Array<ChatTripRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatTripRequest> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripHash)
        parcel.writeString(tripDate)
        parcel.writeString(tripDuration)
        parcel.writeString(totalEarning)
        // showButtons is stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (showButtons) 1 else 0)
    }
}
