/*
 * Bundles a trip, its prolong request and the calculated prolong price so they can travel together
 * as one Parcelable. The three parts are written and read back in the same order. prolongLength is
 * derived from the calculated price instead of being stored.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import app.util.countOrZero
import cz.telsatia.smilecarweb.data.model.ProlongCalculatePrice
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.request.ProlongCreateRequest

data class ProlongPricingDetailDataUI(var tripDetail: TripDetail,
                                      val request: ProlongCreateRequest,
                                      val prolongCalculatePrice: ProlongCalculatePrice) : Parcelable {

    /**
     * This property is declared in the class body, so it is not part of equals, copy or the
     * parcel. It is computed again from prolongCalculatePrice every time an instance is built or
     * unparcelled.
     */
    val prolongLength: Int = this.prolongCalculatePrice.prolongLength.countOrZero()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Named arguments are evaluated in the order they are written, so createFromParcel reads
        // tripDetail, then request, then prolongCalculatePrice, matching these writes.
        dest.writeParcelable(tripDetail, flags)
        dest.writeParcelable(request, flags)
        dest.writeParcelable(prolongCalculatePrice, flags)
    }

    class Creator() : Parcelable.Creator<ProlongPricingDetailDataUI> {
        override fun createFromParcel(parcel: Parcel): ProlongPricingDetailDataUI {
            return ProlongPricingDetailDataUI(
                    tripDetail = parcel.readParcelable(ProlongPricingDetailDataUI::class.java.classLoader)!!,
                    request = parcel.readParcelable(ProlongPricingDetailDataUI::class.java.classLoader)!!,
                    prolongCalculatePrice = parcel.readParcelable(ProlongPricingDetailDataUI::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<ProlongPricingDetailDataUI?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProlongPricingDetailDataUI> = Creator()
    }
}
