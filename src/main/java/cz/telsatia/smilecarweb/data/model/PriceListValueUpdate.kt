/*
 * PriceListValueUpdate is the payload for changing a price-list tier. It carries a bare float
 * daily price with no currency and an optional flexible discount. The parcel holds minDays and the
 * price directly, then an int flag, 0 or 1, with the discount float written only when the flag is
 * 1.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PriceListValueUpdate(
    @Json(name = "min_days") val minDays: Int,
    @Json(name = "price") val pricePerDay: Float,
    @Json(name = "flexible_discount") val flexibleDiscount: Float? = null
):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minDays)
        parcel.writeFloat(pricePerDay)
        if(flexibleDiscount == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(flexibleDiscount)
        }
    }

    companion object CREATOR : Parcelable.Creator<PriceListValueUpdate> {
        override fun createFromParcel(parcel: Parcel): PriceListValueUpdate {
            // The reads follow writeToParcel's order, and the discount float is read only when the
            // flag is non-zero.
            return PriceListValueUpdate(
                parcel.readInt(),
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<PriceListValueUpdate?> {
            return arrayOfNulls(size)
        }
    }

}
