/*
 * Holds a numeric range, the bounds currently chosen within it, and an optional step, for use as
 * the data of a range filter. It maps to JSON keys such as filtered_min, which the generated Moshi
 * adapter reads and writes. For Parcelable it writes its fields in a fixed order, which the
 * CREATOR reads back in the same order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MinMaxRangeData(
    @Json(name = "min") val min: Float,
    @Json(name = "max") val max: Float,
    @Json(name = "filtered_min") val filteredMin: Float,
    @Json(name = "filtered_max") val filteredMax: Float,
    @Json(name = "step") val step: Float? = null
) : FiltrationParameterData, Parcelable {
    /**
     * Returns the value given by the FiltrationParameterData default instead of a value of its
     * own.
     */
    override val visibleForUser: Boolean
        get() = super.visibleForUser

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel is read by position, so this write order must match the read order in
     * createFromParcel; a new field needs a change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeFloat(min)
            writeFloat(max)
            writeFloat(filteredMin)
            writeFloat(filteredMax)
            // A leading flag marks whether the optional step follows
            if (step == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeFloat(step)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MinMaxRangeData> {
        override fun createFromParcel(parcel: Parcel): MinMaxRangeData {
            return parcel.run {
                // Named arguments are evaluated in source order, so the reads follow the write
                // order. The flag is read before step: a flag of 0 gives null without reading a
                // float.
                MinMaxRangeData(
                    min = readFloat(),
                    max = readFloat(),
                    filteredMin = readFloat(),
                    filteredMax = readFloat(),
                    step = if (readInt() == 0) null else readFloat()
                )
            }
        }

        override fun newArray(size: Int): Array<MinMaxRangeData?> {
            return arrayOfNulls(size)
        }
    }
}
