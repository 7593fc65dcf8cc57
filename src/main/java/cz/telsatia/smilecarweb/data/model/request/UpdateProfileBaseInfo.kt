/*
 * Carries the email, country code and invitation code for a base-info profile update.
 * UpdateProfileBaseInfoJsonAdapter converts it to and from JSON, and the Parcelable code writes
 * and reads the same three strings in the same order.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UpdateProfileBaseInfo(
    @Json(name = "email") val email: String? = null,
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "invitation_code") val invitationCode: String? = null
) : Parcelable {

    /**
     * Creator reads by position, so the order email, countryCode, invitationCode here must match
     * its reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(countryCode)
        parcel.writeString(invitationCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpdateProfileBaseInfo> {
        override fun createFromParcel(parcel: Parcel): UpdateProfileBaseInfo {
            return UpdateProfileBaseInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UpdateProfileBaseInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateProfileBaseInfo> = Creator()
    }
}
