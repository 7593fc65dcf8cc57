/*
 * Holds five optional pagination link strings: self, first, last, next and prev. Each is read from
 * its JSON key under the Enveloped("href") qualifier. The class copies the links to and from an
 * Android Parcel, and any of the five may be null.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.telsatia.smilecarweb.data.remote.Enveloped

@Keep
@JsonClass(generateAdapter = true)
data class Links(
    @Enveloped("href")
    @Json(name = "self") val self: String?,
    @Enveloped("href")
    @Json(name = "first") val first: String?,
    @Enveloped("href")
    @Json(name = "last") val last: String?,
    @Enveloped("href")
    @Json(name = "next") val next: String?,
    @Enveloped("href")
    @Json(name = "prev") val prev: String?
) : Parcelable {
    /**
     * Writes the five strings in constructor order. Parcel.writeString accepts null, so no
     * presence flags are needed, and createFromParcel must read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(self)
        parcel.writeString(first)
        parcel.writeString(last)
        parcel.writeString(next)
        parcel.writeString(prev)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Links> {
        /**
         * Reads the links by position to match writeToParcel; a link written as null comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): Links {
            return Links(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Links?> {
            return arrayOfNulls(size)
        }
    }
}
