/*
 * PriceListValue is one price-list tier: a minimum day count with an optional daily Price,
 * discount range and flexible discount. In the parcel, each optional field is written as an int
 * flag, 0 for absent and 1 for present, followed by its payload only when present.
 * createFromParcel reads back in exactly that order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PriceListValue(
    @Json(name = "min_days") val minDays: Int,
    @Json(name = "price") val pricePerDay: Price?,
    @Json(name = "discount_range") val discountRange: FloatRange?,
    @Json(name = "flexible_discount") val flexibleDiscount: Float?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minDays)
        // Nested objects go through their own writeToParcel, so their layout must match the
        // CREATOR used to read them.
        if(pricePerDay == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricePerDay.writeToParcel(parcel, flags)
        }
        if(discountRange == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discountRange.writeToParcel(parcel, flags)
        }
        if(flexibleDiscount==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(flexibleDiscount)
        }
    }

    companion object CREATOR : Parcelable.Creator<PriceListValue> {
        override fun createFromParcel(parcel: Parcel): PriceListValue {
            // Kotlin evaluates the arguments left to right, which keeps the reads in the same
            // sequence as writeToParcel.
            return PriceListValue(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FloatRange.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<PriceListValue?> {
            return arrayOfNulls(size)
        }
    }
}
