/*
 * Pairs a trip's details with the prolongation request built for it and makes the pair Parcelable
 * so both can move between screens together. The two values are written and read in the same
 * order.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.request.ProlongCreateRequest

data class ProlongDataUI(val tripDetail: TripDetail, val request: ProlongCreateRequest) : Parcelable {

  /**
   * The !! assertions make a parcel that lacks either value throw instead of producing a
   * half-filled object. The read order must match writeToParcel.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readParcelable<TripDetail>(ProlongDataUI::class.java.classLoader)!!,
    parcel.readParcelable<ProlongCreateRequest>(ProlongDataUI::class.java.classLoader)!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(tripDetail, flags)
    parcel.writeParcelable(request, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Named CREATOR to supply the static field that Android uses to rebuild instances and arrays.
   */
  companion object CREATOR : Parcelable.Creator<ProlongDataUI> {
    override fun createFromParcel(parcel: Parcel): ProlongDataUI {
      return ProlongDataUI(parcel)
    }

    override fun newArray(size: Int): Array<ProlongDataUI?> {
      return arrayOfNulls(size)
    }
  }
}
