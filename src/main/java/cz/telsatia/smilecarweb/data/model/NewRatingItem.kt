/*
 * Holds one typed rating value, with a required type string and an int value. Its hand-written
 * Parcelable writes the type and then the value. createFromParcel reads them back in that order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NewRatingItem(
    @Json(name = "type")
    val type: String,
    @Json(name = "value")
    val `value`: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(value)
    }

    companion object CREATOR : Parcelable.Creator<NewRatingItem> {
        override fun createFromParcel(source: Parcel): NewRatingItem {
            val parcelObj = source
            // The !! assumes the parcel holds a non-null string, and it throws
            // NullPointerException if a null was stored here.
            val type = parcelObj.readString()!!
            val value = parcelObj.readInt()
            return NewRatingItem(type, value)
        }

        override fun newArray(size: Int): Array<NewRatingItem?> {
            return arrayOfNulls(size)
        }
    }
}
