/*
 * A trip rating prompt that Moshi reads from JSON under the snake_case names in the @Json
 * annotations, and that can also travel in a Parcel. writeToParcel and createFromParcel must
 * handle fields in the same order: trip hash, type, an icon presence flag followed by the icon,
 * name, then the skippable flag as an int.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RatingFeedEvent(

    @Json(name = "trip_hash")
    val tripHash: String,

    @Json(name = "type")
    val ratingType: RatingType,

    @Json(name = "icon")
    val icon: Document?,

    @Json(name = "name")
    val name: String,

    @Json(name = "rating_skippable")
    val ratingSkippable: Boolean

) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(tripHash)
    ratingType.writeToParcel(dest, flags)

    // The 0/1 marker tells createFromParcel whether a Document follows. Without it, every later
    // read would be shifted.
    if (icon == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      icon.writeToParcel(dest, flags)
    }

    dest.writeString(name)
    // On reading, any nonzero int counts as true, so 1 gives true and 0 gives false.
    dest.writeInt(if (ratingSkippable) 1 else 0)
  }

  companion object CREATOR : Parcelable.Creator<RatingFeedEvent> {
    override fun createFromParcel(parcel: Parcel): RatingFeedEvent {
      return RatingFeedEvent(
          tripHash = parcel.readString()!!,
          ratingType = RatingType.CREATOR.createFromParcel(parcel),

          icon = when (parcel.readInt()) {
            0 -> null
            else -> parcelableCreator<Document>().createFromParcel(parcel)
          },

          name = parcel.readString()!!,
          ratingSkippable = parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<RatingFeedEvent?> {
      return arrayOfNulls(size)
    }
  }
}
