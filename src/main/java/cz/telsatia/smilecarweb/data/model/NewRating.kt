/*
 * Holds a new rating with an optional comment, an optional numeric value and an optional list of
 * typed values, all defaulting to null. The Parcelable code is written by hand. The comment is
 * written as a string. The value carries a presence flag before it. The list carries a presence
 * flag, then its size, then each item. createFromParcel reads these back in the same order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class NewRating(
    @Json(name = "comment")
    val comment: String? = null,
    @Json(name = "value")
    val `value`: Int? = null,
    @Json(name = "values")
    val values: List<NewRatingItem>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        // An int cannot encode null, so a flag comes first: the value 5 is written as 1 then 5,
        // and null is written as 0 alone.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        // Null and empty lists stay distinct: null writes 0, while an empty list writes 1 then a
        // size of 0.
        if (values == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(values.size)
            values.forEach { it ->
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<NewRating> {
        override fun createFromParcel(source: Parcel): NewRating {
            val parcelObj = source
            val comment = parcelObj.readString()
            // The flag is read first, and a second int is read only when the flag is non-zero.
            val value = if ( parcelObj.readInt() == 0 ) null else parcelObj.readInt()
            var values = if ( parcelObj.readInt() == 0 ){
                null
            } else {
                val valuesSize = parcelObj.readInt()
                // MutableList runs the init lambda valuesSize times in index order, and each call
                // consumes one item from the parcel in the order the items were written.
                val values : MutableList<NewRatingItem> =
                    MutableList<NewRatingItem>(
                            size = valuesSize,
                            init = { NewRatingItem.CREATOR.createFromParcel(parcelObj) }
                    )
                values
            }
            return NewRating(comment, value, values)
        }

        override fun newArray(size: Int): Array<NewRating?> {
            return arrayOfNulls(size)
        }
    }
}
