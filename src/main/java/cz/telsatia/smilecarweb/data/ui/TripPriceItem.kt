/*
 * Holds a titled price with an optional currency and an activation flag, and flattens it to a
 * Parcel field by field in a fixed order.
 */
package cz.telsatia.smilecarweb.data.ui

import android.os.Parcel
import android.os.Parcelable

class TripPriceItem(
    val title: String,
    val price: Float,
    val currency: String?,
    val isActivated: Boolean = false
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeFloat(price)
        dest.writeString(currency)
        // The boolean is stored as an int, 1 for true and 0 for false. Parcels keep no field
        // names, so createFromParcel must read the fields in exactly this order.
        dest.writeInt(if (isActivated) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripPriceItem> = object : Parcelable.Creator<TripPriceItem> {
            override fun createFromParcel(parcel: Parcel): TripPriceItem {
                // Reads the fields in write order: title, price, currency, flag. A null currency
                // comes back as null, any nonzero int becomes true, and a null title throws at !!.
                return TripPriceItem(
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TripPriceItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
