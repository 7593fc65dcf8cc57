/*
 * Bundles a list of price list updates with an optional per-kilometre price, for JSON through
 * Moshi and for Android parcels. The parcel layout is a count, then the elements, then a presence
 * flag and then the float. createFromParcel must read these in that same order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
@Keep
data class VehiclePriceListUpdate(
    @Json(name = "price_list")
    val priceList: List<PriceListValueUpdate>,
    @Json(name = "price_per_km")
    val pricePerKm: Float? = null,
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // For example, two items and a price of 3.5 write 2, both items, 1 and then 3.5; a null
        // price writes only 0 after the items.
        parcel.writeInt(priceList.size)
        priceList.forEach {
            it.writeToParcel(parcel, flags)
        }
        pricePerKm.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VehiclePriceListUpdate> {
        override fun createFromParcel(parcel: Parcel): VehiclePriceListUpdate {
            // A negative count makes the ArrayList constructor throw.
            val size = parcel.readInt()
            val priceList =
                ArrayList<PriceListValueUpdate>(size).apply {
                    repeat(size) {
                        add(
                            PriceListValueUpdate.CREATOR.createFromParcel(parcel),
                        )
                    }
                }
            return VehiclePriceListUpdate(
                priceList,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<VehiclePriceListUpdate?> = arrayOfNulls(size)
    }
}
