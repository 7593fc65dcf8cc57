/*
 * Holds token data (access token, refresh token, an expiry string and a user) that can be read
 * from JSON and passed through a Parcel.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OauthData (
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires") val expires: String,
    @Json(name = "refresh_token") val refreshToken: String,
    @Json(name = "user") val user: UserOauthDto,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The user is written into the same parcel after the three strings. createFromParcel must
     * therefore read the strings first, in this order, and then pass the parcel to
     * UserOauthDto.CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(expires)
        parcel.writeString(refreshToken)
        user.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OauthData> = object : Parcelable.Creator<OauthData> {
            override fun createFromParcel(parcel: Parcel): OauthData {
                return OauthData(
                    accessToken = parcel.readString()!!,
                    expires = parcel.readString()!!,
                    refreshToken = parcel.readString()!!,
                    user = UserOauthDto.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<OauthData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
