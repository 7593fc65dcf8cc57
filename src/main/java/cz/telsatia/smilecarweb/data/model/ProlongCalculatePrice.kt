/*
 * Holds a date range together with price figures, a breakdown list, a length and a mileage; it is
 * read from JSON through the snake_case names in @Json and can be written to an Android Parcel.
 * The parcel constructor must read values in exactly the order writeToParcel writes them. A change
 * on one side has to be mirrored on the other, or every later field is read from the wrong bytes.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@Keep
@JsonClass(generateAdapter = true)
data class ProlongCalculatePrice(
    @Json(name = "date_from") val dateFrom: LocalDateTime,
    @Json(name = "date_to") val dateTo: LocalDateTime,
    @Json(name = "price") val price: Price,
    @Json(name = "prolong_price_without_discount") val prolongPriceWithoutDiscount: Price,
    @Json(name = "pricing_breakdown") val pricingBreakdown: List<PricingBreakdown>,
    @Json(name = "prolong_length") val prolongLength: Int,
    @Json(name = "deposit") val deposit: Price?,
    @Json(name = "price_per_day") val pricePerDay: Price?,
    @Json(name = "price_for_extra_km") val priceForExtraKm: Price?,
    @Json(name = "mileage") val mileage: Long,
    @Json(name = "long_term_discount") val longTermDiscount: Price?,
    @Json(name = "percentage_long_term_discount") val percentageLongTermDiscount: Double?,
): Parcelable {
    /**
     * LocalDateTime is Serializable, so the two dates travel as serialized objects and are cast
     * back here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LocalDateTime,
        parcel.readSerializable() as LocalDateTime,
        Price.CREATOR.createFromParcel(parcel),
        Price.CREATOR.createFromParcel(parcel),
        mutableListOf<PricingBreakdown>().apply {
            // The list is prefixed by its size: a breakdown with 2 entries is written as 2
            // followed by the two entries, and this loop reads exactly that many.
            repeat(parcel.readInt()) {
                add(parcelableCreator<PricingBreakdown>().createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else Price.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(dateFrom)
        parcel.writeSerializable(dateTo)
        price.writeToParcel(parcel, flags)
        prolongPriceWithoutDiscount.writeToParcel(parcel, flags)
        parcel.writeInt(pricingBreakdown.size)
        pricingBreakdown.forEach({ it.writeToParcel(parcel, flags) })
        parcel.writeInt(prolongLength)
        // Each nullable field is written as 1 followed by its value, or as 0 alone. The
        // constructor reads this flag first and on 0 returns null without reading any Price data,
        // which keeps the later fields aligned.
        deposit?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        pricePerDay?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        priceForExtraKm?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        parcel.writeLong(mileage)
        longTermDiscount?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run { parcel.writeInt(0) }
        // The double uses the same flag scheme, so a flag of 0 means absent. A discount of 0.0 is
        // written as 1 followed by 0.0.
        percentageLongTermDiscount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field when unparcelling, which is why the companion object
     * has that name.
     */
    companion object CREATOR : Parcelable.Creator<ProlongCalculatePrice> {
        override fun createFromParcel(parcel: Parcel): ProlongCalculatePrice {
            return ProlongCalculatePrice(parcel)
        }

        override fun newArray(size: Int): Array<ProlongCalculatePrice?> {
            return arrayOfNulls(size)
        }
    }
}
