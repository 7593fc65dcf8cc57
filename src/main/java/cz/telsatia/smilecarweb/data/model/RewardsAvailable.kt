/*
 * Wraps a single Price, the amount of rewards available, for JSON and parcel transport.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RewardsAvailable(
    @Json(name = "available_rewards")
    val availableRewards: Price
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel form is just the Price's own parcel form, so createFromParcel delegates
        // straight to Price.CREATOR.
        availableRewards.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardsAvailable> {
        override fun createFromParcel(parcel: Parcel): RewardsAvailable {
            return RewardsAvailable(Price.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<RewardsAvailable?> {
            return arrayOfNulls(size)
        }
    }
}
