/*
 * Holds the optional incoming and outgoing Handover records read from "handover_in" and
 * "handover_out", and writes them to a Parcel by hand. Each record is preceded by an int flag, 0
 * for null and 1 for present. Creator reads the flags and records back in the same order, so both
 * sides must change together.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
@Keep
data class HandoverDetail (
    @Json(name = "handover_in")
    val handin: Handover?,
    @Json(name = "handover_out")
    val handout: Handover?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (handin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            handin!!.writeToParcel(parcel, flags)
        }

        if (handout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            handout!!.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<HandoverDetail> {
        /**
         * Arguments are evaluated left to right, so the first flag-and-record pair goes to handin,
         * as writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel) = HandoverDetail(
            if (parcel.readInt() == 0) null else parcelableCreator<Handover>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<Handover>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<HandoverDetail?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery finds
         * by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HandoverDetail> = Creator()
    }
}
