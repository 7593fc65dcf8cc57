/*
 * Wraps a single TripDetail so it can travel as a Parcelable. Flattening is left to TripDetail's
 * own Parcelable implementation, written through writeParcelable.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable

import cz.telsatia.smilecarweb.data.model.TripDetail

data class TripProlongData(
    val trip: TripDetail
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(trip, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripProlongData> =
            object : Parcelable.Creator<TripProlongData> {
                override fun createFromParcel(parcel: Parcel): TripProlongData {
                    // Passes this class's class loader so the parcel can resolve TripDetail by
                    // name. A null read throws at !! because trip is non-null.
                    return TripProlongData(
                        parcel.readParcelable<TripDetail>(TripProlongData::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<TripProlongData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
