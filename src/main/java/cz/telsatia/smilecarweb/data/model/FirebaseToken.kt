/*
 * Wraps a single token string, which Moshi maps from the "token" key and which travels through an
 * Android Parcel as one string.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FirebaseToken(@Json(name = "token") val token: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirebaseToken> {
        /**
         * The !! throws if the parcel holds a null string at this position, so the parcel must
         * come from writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = FirebaseToken(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<FirebaseToken>(size)
    }
}
