/*
 * Models an unconfirmed prolong: the date range, price, state, optional message, creation date,
 * length and optional owner earnings, mapped from JSON keys through Moshi. A DateInterval over the
 * two dates is built as each instance is constructed. Parcelable is hand-written, and
 * writeToParcel and CREATOR.createFromParcel keep the same field order. Each nullable list or
 * Price is preceded by a 0/1 presence flag so the reader knows whether to read it.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.ArrayList
import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
data class UnconfirmedProlong(
    @Json(name = "date_from")
    val from: Date,

    @Json(name = "date_to")
    val to: Date,

    @Json(name = "price")
    val price: Price,

    @Json(name = "state")
    val state: ProlongState,

    @Json(name = "message")
    val message: String?,

    @Json(name = "prolong_create_date")
    val createdAt: Date,

    @Json(name = "prolong_length")
    val prolongLength: Int,

    @Json(name = "owner_earnings_pricing_breakdown")
    val ownerEarningsPricingBreakdown: List<PricingBreakdown>?,

    @Json(name = "owner_earnings")
    val ownerEarnings: Price?

) : Parcelable {

    /**
     * Built from from and to in the constructor. It is not a constructor parameter, so it is not
     * written to the parcel and not part of equals, hashCode or copy. createFromParcel gets it
     * back by calling the constructor.
     */
    val prolongedInterval = DateInterval(
        from = from,
        to = to
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Dates go through Java serialization with writeSerializable, and the reader casts
            // readSerializable back to Date in the same order: from, to, then createdAt after the
            // message.
            writeSerializable(from)
            writeSerializable(to)
            price.writeToParcel(this, flags)
            // The enum is stored by its constant name. On reading, valueOf throws if the name
            // matches no ProlongState constant, and the !! relies on state never being null when
            // written.
            writeString(state.name)
            // writeString accepts null, and readString then returns null, so message needs no
            // presence flag.
            writeString(message)
            writeSerializable(createdAt)
            writeInt(prolongLength)

            // Flag 0 means null. Flag 1 means a size follows, then that many breakdowns; for
            // example, a two-item list writes 1, 2, then two breakdown blocks. An empty list
            // writes 1, 0 and reads back as an empty list, not null.
            if (ownerEarningsPricingBreakdown == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ownerEarningsPricingBreakdown.size)
                for (breakdown in ownerEarningsPricingBreakdown) {
                    breakdown.writeToParcel(this, flags)
                }
            }

            // Same 0/1 flag scheme for ownerEarnings, written last and therefore read last.
            if (ownerEarnings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                ownerEarnings.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<UnconfirmedProlong> {
        override fun createFromParcel(parcel: Parcel): UnconfirmedProlong {
            with(parcel) {
                val from = readSerializable() as Date
                val to = readSerializable() as Date
                val price = Price.CREATOR.createFromParcel(this)
                val state = ProlongState.valueOf(readString()!!)
                val message = readString()
                val createdAt = readSerializable() as Date
                val prolongLength = readInt()

                val pricingBreakdownExists = readInt()
                val ownerEarningsPricingBreakdown = if (pricingBreakdownExists == 0) {
                    null
                } else {
                    val size = readInt()
                    val list = ArrayList<PricingBreakdown>(size)
                    for (i in 0 until size) {
                        // PricingBreakdown's creator is obtained through the kotlinx.parcelize
                        // parcelableCreator helper, while Price is read through its CREATOR
                        // directly.
                        list.add(parcelableCreator<PricingBreakdown>().createFromParcel(this))
                    }
                    list
                }

                val ownerEarningsExists = readInt()
                val ownerEarnings = if (ownerEarningsExists == 0) {
                    null
                } else {
                    Price.CREATOR.createFromParcel(this)
                }

                return UnconfirmedProlong(
                    from = from,
                    to = to,
                    price = price,
                    state = state,
                    message = message,
                    createdAt = createdAt,
                    prolongLength = prolongLength,
                    ownerEarningsPricingBreakdown = ownerEarningsPricingBreakdown,
                    ownerEarnings = ownerEarnings
                )
            }
        }

        override fun newArray(size: Int): Array<UnconfirmedProlong?> {
            return arrayOfNulls(size)
        }
    }

}
