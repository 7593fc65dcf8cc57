/*
 * Holds one page of trip results: page number, limit, page count, total, links and the trip items,
 * with Parcelable written by hand. writeToParcel writes the four ints, then the links, then the
 * item count followed by each item. CREATOR.createFromParcel reads them back in exactly that
 * order, so a change to one side has to be made on the other as well.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json

import cz.telsatia.smilecarweb.data.remote.Enveloped

@Keep
data class Trips(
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
    val items: List<TripDetail>

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(page)
            writeInt(limit)
            writeInt(pages)
            writeInt(total)

            // Links is written inline through its own writeToParcel rather than writeParcelable,
            // so no class name goes into the parcel and the reader calls Links.CREATOR at this
            // same position.
            links.writeToParcel(this, flags)

            // The count comes before the items so the reader knows how many to read; three items
            // write 3, then three TripDetail blocks, and an empty list writes only 0.
            writeInt(items.size)
            for (index in items.indices) {
                items[index].writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Trips> {
        override fun createFromParcel(parcel: Parcel): Trips {

            with(parcel) {
                val page = readInt()
                val limit = readInt()
                val pages = readInt()
                val total = readInt()

                val links = Links.CREATOR.createFromParcel(this)

                val itemsCount = readInt()
                // Presized from the stored count; the loop reads exactly that many TripDetail
                // blocks, leaving the parcel positioned after the last one.
                val items = ArrayList<TripDetail>(itemsCount)
                for (i in 0 until itemsCount) {
                    items.add(TripDetail.CREATOR.createFromParcel(this))
                }

                return Trips(
                    page, limit, pages, total, links, items
                )
            }

        }

        override fun newArray(size: Int): Array<Trips?> {
            return arrayOfNulls(size)
        }
    }


}
