/*
 * Models one page of ratings from a JSON API: paging counts, links, the rating items, an average
 * and breakdowns by category and type. Moshi maps the JSON keys named in the @Json annotations
 * onto the properties. The items list comes from the "_embedded" key and is marked with Enveloped
 * for its "items" block. writeToParcel flattens the object in a fixed field order, and CREATOR
 * rebuilds it by reading in that same order, so the two must always change together.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import cz.telsatia.smilecarweb.data.remote.Enveloped

@Keep
data class Ratings(
    @Json(name = "page") val page: Int,
    @Json(name = "limit") val limit: Int,
    @Json(name = "pages") val pages: Int,
    @Json(name = "total") val total: Int,
    @Json(name = "_links") val links: Links,
    @Json(name = "_embedded")
    @Enveloped(block = "items")
    val items: List<Rating>,
    @Json(name = "rating_average_float") val averageRating: Float,
    @Json(name = "rating_categories") val ratingCategories: List<RatingCategory>,
    @Json(name = "rating_by_type") val ratingByType: List<RatingCount>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each list is written as its size followed by its elements, so three items become the int 3
     * and then three element records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(limit)
        parcel.writeInt(pages)
        parcel.writeInt(total)
        // Links is written with no presence flag, so the reader always expects a full Links record
        // at this point.
        links.writeToParcel(parcel, flags)
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeFloat(averageRating)
        parcel.writeInt(ratingCategories.size)
        ratingCategories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(ratingByType.size)
        ratingByType.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ratings> = object : Parcelable.Creator<Ratings> {
            override fun createFromParcel(parcel: Parcel): Ratings {
                return Ratings(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    Links.CREATOR.createFromParcel(parcel),
                    mutableListOf<Rating>().apply {
                        // The count read here must be the size written just before that list's
                        // elements; a count of 0 gives an empty list.
                        repeat(parcel.readInt()) {
                            // Elements were written by calling writeToParcel on them directly,
                            // with no class name, so they are read back through the creator of the
                            // concrete element type.
                            this.add(parcelableCreator<Rating>().createFromParcel(parcel))
                        }
                    },
                    parcel.readFloat(),
                    mutableListOf<RatingCategory>().apply {
                        repeat(parcel.readInt()) {
                            this.add(parcelableCreator<RatingCategory>().createFromParcel(parcel))
                        }
                    },
                    mutableListOf<RatingCount>().apply {
                        repeat(parcel.readInt()) {
                            this.add(parcelableCreator<RatingCount>().createFromParcel(parcel))
                        }
                    }
                )
            }
            override fun newArray(size: Int): Array<Ratings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
