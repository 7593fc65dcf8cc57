/*
 * Models one reward entry that Moshi builds from JSON and that is passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must use the same field
 * order: a presence flag, then the Price when the flag is set, then label, the two dates as
 * Serializable values, the day count and the expired flag as an int.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class RewardsItem(
    @Json(name = "amount") val amount: Price?,
    @Json(name = "label") val label: String,
    @Json(name = "expiration_date") val expirationDate: Date?,
    @Json(name = "usage_date") val usageDate: Date?,
    @Json(name = "days_to_expiration") val daysToExpiration: Int,
    @Json(name = "is_expired") val isExpired: Boolean
) : Parcelable {

    /**
     * True only while not expired and within the threshold; for example, 30 days gives true, 31
     * gives false, and a negative count also gives true if isExpired is false.
     */
    val expireSoon: Boolean get() = daysToExpiration <= DAYS_EXPIRATION_THRESHOLD && !isExpired

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The 0 or 1 marker tells createFromParcel whether Price data follows; without it the
        // reader could not tell a null amount from a present one.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            amount.writeToParcel(dest, flags)
        }
        dest.writeString(label)
        dest.writeSerializable(expirationDate)
        dest.writeSerializable(usageDate)
        dest.writeInt(daysToExpiration)
        // A Boolean is stored as an int and read back as any non-zero value meaning true.
        dest.writeInt(if (isExpired) 1 else 0)
    }

    companion object {

        const val DAYS_EXPIRATION_THRESHOLD = 30

        @JvmField
        val CREATOR = object : Parcelable.Creator<RewardsItem> {
            override fun createFromParcel(parcel: Parcel): RewardsItem {
                return RewardsItem(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Each read must follow the write order in writeToParcel exactly, because
                        // Parcel data carries no field names.
                        Price.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RewardsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
