/*
 * Holds one page of vehicles: the page number, limit, page count, total, links and the vehicle
 * items. The items come from the _embedded key through the Enveloped annotation with block
 * "items". Parcelable is written by hand. writeToParcel and createFromParcel must keep the same
 * order: four ints, then the links, then the item count, then each item. Any change to that order
 * on one side must be made on the other side too.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import cz.telsatia.smilecarweb.data.remote.Enveloped

@Keep
data class MyVehicles(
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
    val items: List<MyVehicle>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(limit)
        parcel.writeInt(pages)
        parcel.writeInt(total)
        // Links writes its own data inline, with no presence flag, because links is non-null.
        links.writeToParcel(parcel, flags)
        // The count comes before the items so the reader knows how many to read back; an empty
        // list writes only 0.
        parcel.writeInt(items.size)
        items.forEach { it ->
            it.writeToParcel(parcel, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<MyVehicles> {
        override fun createFromParcel(source: Parcel): MyVehicles {
            val parcelObj = source
            val page = parcelObj.readInt()
            val limit = parcelObj.readInt()
            val pages = parcelObj.readInt()
            val total = parcelObj.readInt()
            // This read must consume exactly what Links.writeToParcel wrote, or every later read
            // is shifted.
            val links = Links.CREATOR.createFromParcel(parcelObj)
            val itemsSize = parcelObj.readInt()
            // Presizing with the count read from the parcel avoids regrowth while the loop adds
            // the items in their written order.
            val items = ArrayList<MyVehicle>(itemsSize)
            for (index_items in 0 until itemsSize) {
                items.add(MyVehicle.CREATOR.createFromParcel(parcelObj))
            }
            return MyVehicles(page, limit, pages, total, links, items)
        }

        override fun newArray(size: Int): Array<MyVehicles?> {
            return arrayOfNulls(size)
        }
    }
}
