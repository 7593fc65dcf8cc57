/*
 * Holds one trip's rating draft: the trip, whether the rating is made as owner, a star count,
 * chosen experience items and a note. asEmpty clears the draft but keeps the trip and the owner
 * flag. writeToParcel stores the fields in a fixed order, with the experience list stored as a
 * count followed by its items. Creator reads them back in that same order.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import app.util.emptyString
import cz.telsatia.smilecarweb.data.model.NewRatingItem
import cz.telsatia.smilecarweb.data.model.TripDetail

data class GalnoLixUI(
        val tripDetail: TripDetail,
        val asOwner: Boolean,
        val ratingStars: Int = 0,
        val experience: List<NewRatingItem> = emptyList(),
        val note: String = emptyString()) : Parcelable {

    /**
     * Resets the stars, the experience list and the note to their constructor defaults, so the
     * copy is bound to the same trip as before.
     */
    fun asEmpty(): GalnoLixUI {
        return this.copy(
                ratingStars = 0,
                experience = emptyList(),
                note = emptyString())

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(tripDetail, flags)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (asOwner) 1 else 0)
        dest.writeInt(ratingStars)
        // The reader needs this size to know how many items to read, so both methods must keep the
        // same field order.
        dest.writeInt(experience.size)
        experience.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeString(note)
    }

    class Creator : Parcelable.Creator<GalnoLixUI> {
        override fun createFromParcel(parcel: Parcel): GalnoLixUI {
            // The !! throws if a null trip was read, which is possible because the writer does not
            // check for it.
            val tripDetail: TripDetail = parcel.readParcelable(GalnoLixUI::class.java.classLoader)!!
            val asOwner = parcel.readInt() != 0
            val ratingStars = parcel.readInt()
            val experienceSize = parcel.readInt()
            val experience = mutableListOf<NewRatingItem>()
            repeat(experienceSize) {
                experience.add(parcel.readParcelable(GalnoLixUI::class.java.classLoader)!!)
            }
            val note = parcel.readString()!!
            return GalnoLixUI(tripDetail, asOwner, ratingStars, experience, note)
        }

        override fun newArray(size: Int): Array<GalnoLixUI?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalnoLixUI> = Creator()
    }
}
