/*
 * Holds one page of chat results: the page, limit, pages and total counters, the links, and the
 * chats. The chats come from the _embedded field, which is annotated with Enveloped(block =
 * "items"). Parceling writes the four counters, then the links, then a count followed by each
 * chat. CREATOR reads them back in exactly that order, so any change to one side must be mirrored
 * on the other.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import cz.telsatia.smilecarweb.data.remote.Enveloped

@Keep
data class Chats(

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
    val items: List<Chat>

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.page)
        dest.writeInt(this.limit)
        dest.writeInt(this.pages)
        dest.writeInt(this.total)
        this.links.writeToParcel(dest, flags)
        // The count written first tells the reader how many Chat entries follow. Without it, the
        // end of the list could not be found in the parcel.
        dest.writeInt(this.items.size)
        for (chat in this.items) {
            chat.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Chats> = object : Parcelable.Creator<Chats> {
            override fun createFromParcel(source: Parcel): Chats {
                val page = source.readInt()
                val limit = source.readInt()
                val pages = source.readInt()
                val total = source.readInt()
                val links = Links.CREATOR.createFromParcel(source)
                val size = source.readInt()
                // The capacity is preset to size. With 3 chats the loop runs for i = 0, 1 and 2
                // and stops at 3. A size of 0 gives an empty list.
                val items = ArrayList<Chat>(size)
                var i = 0
                while (i != size) {
                    items.add(Chat.CREATOR.createFromParcel(source))
                    i++
                }
                // The argument order matches the constructor, and items is the list just filled
                // from the parcel.
                return Chats(page, limit, pages, total, links, items)
            }

            override fun newArray(size: Int): Array<Chats?> = arrayOfNulls(size)
        }
    }
}
