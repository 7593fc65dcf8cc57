/*
 * Holds one page of reward items together with its paging numbers (page, limit, pages, total) and
 * the links object. The items come from the _embedded JSON key under an Enveloped annotation with
 * block items. The Parcelable form writes the counters, then the links, then the item count and
 * each item. createFromParcel reads them back in that same order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import cz.telsatia.smilecarweb.data.remote.Enveloped

import java.util.ArrayList

@JsonClass(generateAdapter = true)
@Keep
data class Rewards(
    @Json(name = "page")
    val page: Int,
    @Json(name = "limit")
    val limit: Int,
    @Json(name = "pages")
    val pages: Int,
    @Json(name = "total")
    val total: Int,
    @Json(name = "_links")
    val links: Links,
    @Json(name = "_embedded")
    @Enveloped(block = "items")
    val items: List<RewardsItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(limit)
        parcel.writeInt(pages)
        parcel.writeInt(total)
        // Links and each RewardsItem write themselves into the same parcel. Their own CREATORs
        // must consume exactly the bytes they wrote, or every later read shifts.
        links.writeToParcel(parcel, flags)
        // The item count is written first so that the reader knows how many RewardsItem records
        // follow. An empty list writes only a 0.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rewards> {
        override fun createFromParcel(parcel: Parcel): Rewards {
            val page = parcel.readInt()
            val limit = parcel.readInt()
            val pages = parcel.readInt()
            val total = parcel.readInt()
            val links = Links.CREATOR.createFromParcel(parcel)
            // The count also presizes the list. For example, a count of 3 gives a capacity of 3
            // and three createFromParcel calls.
            val size = parcel.readInt()
            val items = ArrayList<RewardsItem>(size).apply {
                repeat(size) {
                    add(RewardsItem.CREATOR.createFromParcel(parcel))
                }
            }
            return Rewards(page, limit, pages, total, links, items)
        }

        override fun newArray(size: Int): Array<Rewards?> {
            return arrayOfNulls(size)
        }
    }
}
