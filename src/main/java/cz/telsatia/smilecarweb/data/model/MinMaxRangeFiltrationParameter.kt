/*
 * Describes one range filter as a type, label, display order and a MinMaxRangeData payload. To
 * parcel it, the two strings are written first, then the payload writes its own fields into the
 * same parcel, and the order comes last. The CREATOR reads them back in that order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class MinMaxRangeFiltrationParameter(
    @Json(name = "type") override val type: String,
    @Json(name = "label") override val label: String,
    @Json(name = "data") override val data: MinMaxRangeData,
    @Json(name = "order") override val order: Int
) : FiltrationParameter {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(type)
            writeString(label)
            // The payload is written inline and not as a nested Parcelable, so the read side must
            // call MinMaxRangeData.createFromParcel at exactly this point.
            data.writeToParcel(this, flags)
            writeInt(order)
        }
    }

    companion object CREATOR : Parcelable.Creator<MinMaxRangeFiltrationParameter> {
        override fun createFromParcel(parcel: Parcel): MinMaxRangeFiltrationParameter {
            return parcel.run {
                // The !! throws if a string reads back as null. The order is read last, after the
                // payload has consumed its floats and step flag.
                MinMaxRangeFiltrationParameter(
                    type = readString()!!,
                    label = readString()!!,
                    data = MinMaxRangeData.createFromParcel(this),
                    order = readInt()
                )
            }
        }

        override fun newArray(size: Int): Array<MinMaxRangeFiltrationParameter?> {
            return arrayOfNulls(size)
        }
    }
}
