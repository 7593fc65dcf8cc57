/*
 * Wraps a single access token for JSON and Parcel transfer. The parcel holds just that one string,
 * and reading uses !!, so a null string at that position throws.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OauthParamsSocial (
    @Json(name = "access_token") val accessToken: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OauthParamsSocial> = object : Parcelable.Creator<OauthParamsSocial> {
            override fun createFromParcel(parcel: Parcel): OauthParamsSocial {
                return OauthParamsSocial(
                    accessToken = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<OauthParamsSocial?> {
                return arrayOfNulls(size)
            }
        }
    }
}
