/*
 * Request body holding one referral code, sent under the JSON key code and passable between
 * Android components as a Parcelable that stores just that string.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ReferralCodeEditRequest(
    @Json(name = "code")
    val referralCode: String

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referralCode)
    }

    class Creator : Parcelable.Creator<ReferralCodeEditRequest> {
        override fun createFromParcel(parcel: Parcel): ReferralCodeEditRequest {
            // readString gives null for a null entry, and !! turns that into a
            // NullPointerException because referralCode is non-null.
            return ReferralCodeEditRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReferralCodeEditRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReferralCodeEditRequest> = Creator()
    }
}
