/*
 * Describes a shortcut with a title, an icon number, a color string, a required Image and an
 * optional SearchCriteria filter, mapped to JSON keys and made Parcelable. writeToParcel and the
 * private parcel constructor must stay in the same field order, with the filter guarded by a
 * presence flag.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Shortcut(
    @Json(name="title") val title: String,
    @Json(name="icon_id") val iconId: Int,
    @Json(name="background_color") val tintColor: String,
    @Json(name="image") val image: Image,
    @Json(name="filter") val filter: SearchCriteria?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(iconId)
        dest.writeString(tintColor)
        // Image is written inline with no marker because it is non-null, and is read back through
        // Image.CREATOR at the same position.
        image.writeToParcel(dest, flags)
        // The 0 or 1 flag tells the reader whether a SearchCriteria follows. Without it, the
        // constructor could not tell an absent filter from the start of one.
        if (filter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            filter.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Shortcut> {
        override fun createFromParcel(parcel: Parcel): Shortcut {
            return Shortcut(parcel)
        }

        override fun newArray(size: Int): Array<Shortcut?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The non-null assertions throw if the parcel holds null where title or tintColor was written.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        Image.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SearchCriteria.CREATOR.createFromParcel(parcel)
    )
}
