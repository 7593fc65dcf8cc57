/*
 * Holds a referral code with its id and an editable flag, read from JSON by a generated Moshi
 * adapter. It is parcelled as int, string, then boolean-as-int, and read back in that same order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Referral(
    @Json(name = "id") val id: Int,
    @Json(name = "code") val code: String,
    @Json(name = "is_editable") val isEditable: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // code is non-null, so the reader's non-null assertion on readString holds.
        parcel.writeString(code)
        // Parcel has no boolean slot here, so true is stored as 1 and false as 0, and the reader
        // treats any nonzero value as true.
        parcel.writeInt(if (isEditable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Referral> = object : Parcelable.Creator<Referral> {
            override fun createFromParcel(parcel: Parcel): Referral {
                return Referral(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Referral?> {
                return arrayOfNulls(size)
            }
        }
    }
}
