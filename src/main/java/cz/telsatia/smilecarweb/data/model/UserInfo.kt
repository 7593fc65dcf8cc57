/*
 * Holds an account's email, billing address and additional information, read from JSON by key and
 * passed between Android components as a Parcelable.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UserInfo(
    @Json(name = "email") val email: String,
    @Json(name = "billing_address") val billingAddress: BillingAddress,
    @Json(name = "additional_information") val additionalInformation: AdditionalInformation
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The nested objects are written inline in this order, and createFromParcel must read them
     * back in exactly the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        billingAddress.writeToParcel(dest, flags)
        additionalInformation.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(
                parcel.readString()!!,
                BillingAddress.CREATOR.createFromParcel(parcel),
                AdditionalInformation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }
}
