/*
 * Carries the booked trip, whether the booking was instant, and the confirm and free-cancellation
 * limits to a success screen, parcelling them in the order that writeToParcel writes.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.TripDetail

data class BookingSuccessUI(
    val tripDetail: TripDetail,
    val isInstantBooking: Boolean,
    val confirmTo: Long,
    val freeCancellationTo: Long? = null
) : Parcelable {

    /**
     * The field order here must stay in step with writeToParcel; a null trip detail throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readParcelable(BookingSuccessUI::class.java.classLoader)!!,
        parcel.readInt() != 0,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(tripDetail, flags)
        parcel.writeInt(if (isInstantBooking) 1 else 0)
        parcel.writeLong(confirmTo)
        // A leading 0 or 1 flag marks whether the optional long follows, because writeLong cannot
        // encode null.
        if (freeCancellationTo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(freeCancellationTo)
        }
    }

    companion object CREATOR : Parcelable.Creator<BookingSuccessUI> {
        override fun createFromParcel(parcel: Parcel) = BookingSuccessUI(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BookingSuccessUI>(size)
    }
}
