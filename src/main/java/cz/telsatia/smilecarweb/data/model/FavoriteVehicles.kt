/*
 * Holds one page of favorite vehicles, with paging counters and links, read from JSON and passed
 * between Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order: four ints, the links, the item count, then each item. A Parcel is read back
 * strictly in sequence.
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
data class FavoriteVehicles(

    @Json(name = "page") val page: Int,
    @Json(name = "limit") val limit: Int,
    @Json(name = "pages") val pages: Int,
    @Json(name = "total") val total: Int,
    @Json(name = "_links") val links: Links,
    @Json(name = "_embedded") @Enveloped("items") val items: List<FavoriteVehicle>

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
        // The count tells createFromParcel how many items to read; an empty list writes 0 and
        // reads back as an empty list.
        dest.writeInt(items.size)
        items.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FavoriteVehicles> {
        override fun createFromParcel(parcel: Parcel): FavoriteVehicles {
            val page = parcel.readInt()
            val limit = parcel.readInt()
            val pages = parcel.readInt()
            val total = parcel.readInt()
            val links = Links.createFromParcel(parcel)
            // Fields are read in exactly the order writeToParcel wrote them, so page 2, limit 20,
            // pages 5 and total 93 come back in the same slots.
            val listSize = parcel.readInt()
            val items = mutableListOf<FavoriteVehicle>().apply {
                repeat(listSize) {
                    add(FavoriteVehicle.CREATOR.createFromParcel(parcel))
                }
            }
            return FavoriteVehicles(page, limit, pages, total, links, items)
        }

        override fun newArray(size: Int): Array<FavoriteVehicles?> {
            return arrayOfNulls(size)
        }
    }
}
