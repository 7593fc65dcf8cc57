/*
 * Holds one consent, a code with a yes/no value. It is serialised to JSON as "code" and "value"
 * and parcelled as a string followed by an int.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ConsentsRequestItem(
    @Json(name = "code") val code: String,
    @Json(name = "value") val value: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(if (value) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConsentsRequestItem> {
        override fun createFromParcel(parcel: Parcel): ConsentsRequestItem {
            return ConsentsRequestItem(
                code = parcel.readString()!!,
                value = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ConsentsRequestItem?> {
            return arrayOfNulls(size)
        }
    }
}
