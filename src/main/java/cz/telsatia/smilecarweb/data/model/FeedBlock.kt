/*
 * Groups feed items under a single date, for JSON via Moshi and for transport in a Parcel. The
 * date is parceled as a Serializable, and the items as a count followed by one writeParcelable
 * entry each. createFromParcel reads them back in the same order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
data class FeedBlock(

    @Json(name = "date") val date: Date,
    @Json(name = "items") val items: List<FeedItem?>

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        dest.writeInt(items.size)
        items.forEach {
            // writeParcelable accepts null, so null entries in the nullable list come back as null
            // after the round trip.
            dest.writeParcelable(it, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FeedBlock> {
        override fun createFromParcel(parcel: Parcel): FeedBlock {
            val date = parcel.readSerializable() as Date
            val listSize = parcel.readInt()
            val items = mutableListOf<FeedItem?>().apply {
                repeat(listSize) {
                    add(parcel.readParcelable(FeedBlock::class.java.classLoader))
                }
            }
            return FeedBlock(date, items)
        }

        override fun newArray(size: Int): Array<FeedBlock?> {
            return arrayOfNulls(size)
        }
    }
}
