/*
 * Names the two kinds of ratings, owners and drivers, and lets Moshi map them from the JSON
 * strings "owners" and "drivers". Parcelling writes the constant's name and reads it back by that
 * name.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class RatingsType(val type: String) : Parcelable {
    @Json(name = "owners")
    OWNERS("owners"),
    @Json(name = "drivers")
    DRIVERS("drivers");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This writes the constant name, such as "OWNERS", not the lowercase type value.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingsType> = object : Parcelable.Creator<RatingsType> {
            override fun createFromParcel(parcel: Parcel): RatingsType {
                // valueOf needs that exact constant name and throws IllegalArgumentException for
                // any other string.
                return RatingsType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<RatingsType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
