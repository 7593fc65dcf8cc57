/*
 * Bundles what a payment screen needs: the trip, the search detail, the instant-booking flag and
 * the order creation parameters. It sends them through a Parcel. The three nested objects are
 * written as parcelables and the flag as an int, and createFromParcel reads them in exactly the
 * same order.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable
import cz.telsatia.smilecarweb.data.model.SearchDetail
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.request.OrderCreateParams

data class PaymentInfoUI(
	val tripDetail: TripDetail,
	val searchDetail: SearchDetail,
	val isInstantBooking: Boolean,
	val orderCreateParams: OrderCreateParams
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(tripDetail, flags)
        dest.writeParcelable(searchDetail, flags)
        // The boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isInstantBooking) 1 else 0)
        dest.writeParcelable(orderCreateParams, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentInfoUI> {
            override fun createFromParcel(source: Parcel): PaymentInfoUI {
                val tripDetail = source.readParcelable<TripDetail>(PaymentInfoUI::class.java.classLoader)
                val searchDetail = source.readParcelable<SearchDetail>(PaymentInfoUI::class.java.classLoader)
                val isInstantBooking = source.readInt() != 0
                val createParams = source.readParcelable<OrderCreateParams>(PaymentInfoUI::class.java.classLoader)

                // The constructor requires all three nested objects, so a null read throws here
                // instead of producing a partly filled object.
                return PaymentInfoUI(tripDetail!!, searchDetail!!, isInstantBooking, createParams!!)
            }

            override fun newArray(size: Int): Array<PaymentInfoUI?> {
                return arrayOfNulls(size)
            }
        }
    }
}
