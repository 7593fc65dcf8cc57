/*
 * Holds a pair of float bounds, which Moshi maps from the "min" and "max" keys and which travels
 * through an Android Parcel as two floats.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FloatRange(
    @Json(name = "min")
    val min: Float,
    @Json(name = "max")
    val max: Float
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // min is written before max, and createFromParcel must read them in that same order.
        parcel.writeFloat(min)
        parcel.writeFloat(max)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FloatRange> {
        override fun createFromParcel(parcel: Parcel): FloatRange {
            // Kotlin evaluates arguments left to right, so the first float read becomes min and
            // the second becomes max.
            return FloatRange(parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<FloatRange?> {
            return arrayOfNulls(size)
        }
    }
}
