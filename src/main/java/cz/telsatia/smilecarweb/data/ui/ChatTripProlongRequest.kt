/*
 * Carries a trip prolongation request shown in chat, with its creation time both as a Joda
 * DateTime and as preformatted text, and flattens it to an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, so a new field has to go at
 * the same position in both.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class ChatTripProlongRequest(val tripHash: String,
                                  val prolongCreatedDate: DateTime,
                                  val prolongCreatedDateText: String,
                                  val prolongDuration: String,
                                  val additionalEarning: String,
                                  val showButtons: Boolean) : Parcelable {

    class Creator : Parcelable.Creator<ChatTripProlongRequest> {
        /**
         * Reads each field back in the order writeToParcel wrote it; !! turns readString's
         * nullable result into the non-null property type.
         */
        override fun createFromParcel(parcel: Parcel): ChatTripProlongRequest =
                ChatTripProlongRequest(parcel.readString()!!,
                        parcel.readSerializable() as DateTime,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0)

        override fun newArray(size: Int): Array<ChatTripProlongRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatTripProlongRequest> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tripHash)
        // Joda DateTime is Serializable, so it is parcelled through Java serialization and cast
        // back on read.
        parcel.writeSerializable(prolongCreatedDate)
        parcel.writeString(prolongCreatedDateText)
        parcel.writeString(prolongDuration)
        parcel.writeString(additionalEarning)
        // A Boolean goes into the parcel as an int, 1 or 0, and any nonzero value is read back as
        // true.
        parcel.writeInt(if (showButtons) 1 else 0)
    }
}
