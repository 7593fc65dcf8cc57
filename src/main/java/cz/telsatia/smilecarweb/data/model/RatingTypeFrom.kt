/*
 * The side a rating comes from, with JSON names from_owners and from_drivers. It is parceled as
 * its constant name, and toString delegates to the jsonName extension.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import cz.telsatia.smilecarweb.data.remote.jsonName

@Keep
enum class RatingTypeFrom(val type: String) : Parcelable {

    @Json(name = "from_owners")
    FROM_OWNERS(type = "from_owners"),

    @Json(name = "from_drivers")
    FROM_DRIVERS(type = "from_drivers");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun toString(): String = jsonName


    companion object CREATOR : Parcelable.Creator<RatingTypeFrom> {
        override fun createFromParcel(parcel: Parcel): RatingTypeFrom {
            // valueOf needs the exact constant name that writeToParcel wrote, such as
            // "FROM_OWNERS". An unknown name throws IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RatingTypeFrom?> {
            return arrayOfNulls(size)
        }
    }
}
