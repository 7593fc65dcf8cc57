/*
 * Names the three kinds of owner trip lists. Each constant is parcelable: writeToParcel writes
 * only its name, and CREATOR turns that name back into the same constant through valueOf.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable

enum class OwnerTripListType : Parcelable {
    CONFIRMED, REQUESTED, FINISHED;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OwnerTripListType> {
            override fun createFromParcel(parcel: Parcel): OwnerTripListType {
                return OwnerTripListType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OwnerTripListType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
