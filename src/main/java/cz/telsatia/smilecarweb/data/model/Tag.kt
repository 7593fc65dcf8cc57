/*
 * Car label read by Moshi and parcelled as the id, then the name.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * A label shown on a car, e.g. a benefit it offers.
 */
@Keep
data class Tag(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        /**
         * Reads in the order writeToParcel wrote: the int id first, then the name.
         */
        override fun createFromParcel(parcel: Parcel) = Tag(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<Tag?> = arrayOfNulls(size)
    }
}
