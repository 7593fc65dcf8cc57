/*
 * Lists five trip list kinds and makes them Parcelable by writing each constant's name and reading
 * it back.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable

enum class TripListType : Parcelable {
    RENTED,
    PLANNED,
    REQUESTED,
    CANCELLED,
    FINISHED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripListType> = object : Parcelable.Creator<TripListType> {
            override fun createFromParcel(parcel: Parcel): TripListType {
                // Rebuilds the constant from the name that writeToParcel stored. A name that
                // matches no constant makes valueOf throw, and a null string throws at the !!
                // check.
                return TripListType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TripListType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
