/*
 * Holds one page of feed blocks with paging counters and links, and can be sent through a Parcel.
 * The parcel layout is four ints, the links, the block count and then each block. createFromParcel
 * must read them back in that same order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json

import cz.telsatia.smilecarweb.data.remote.Enveloped

@Keep
data class Feed(

    @Json(name = "page") val page: Int,
    @Json(name = "limit") val limit: Int,
    @Json(name = "pages") val pages: Int,
    @Json(name = "total") val total: Int,
    @Json(name = "_links") val links: Links,
    @Json(name = "_embedded") @Enveloped("items") val items: List<FeedBlock>

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(page)
        dest.writeInt(limit)
        dest.writeInt(pages)
        dest.writeInt(total)
        links.writeToParcel(dest, flags)
        // Writing the size first lets createFromParcel rebuild the list with repeat; a list of
        // three blocks writes 3 and then three block payloads.
        dest.writeInt(items.size)
        items.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Feed> {
        override fun createFromParcel(parcel: Parcel): Feed {
            val page = parcel.readInt()
            val limit = parcel.readInt()
            val pages = parcel.readInt()
            val total = parcel.readInt()
            val links = Links.createFromParcel(parcel)
            val listSize = parcel.readInt()
            val items = mutableListOf<FeedBlock>().apply {
                repeat(listSize) {
                    add(FeedBlock.createFromParcel(parcel))
                }
            }
            return Feed(page, limit, pages, total, links, items)
        }

        override fun newArray(size: Int): Array<Feed?> {
            return arrayOfNulls(size)
        }
    }
}
