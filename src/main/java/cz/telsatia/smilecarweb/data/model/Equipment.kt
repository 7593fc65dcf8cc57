/*
 * Holds one equipment entry, read from JSON by key and passed between Android components as a
 * Parcel of three strings in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Equipment(
    @Json(name = "trans_code")
    val transCode: String,
    @Json(name = "label")
    val labelNullable: String?,
    @Json(name = "description_trans_code")
    val helpItemDescription: String?
) : Parcelable {
    // Falls back to the translation code when no label is set
    val label
        get() = labelNullable?.takeUnless { it.isBlank() } ?: transCode

    /**
     * Writes transCode, the raw label and the description in this order; createFromParcel reads
     * them back in the same order, and a null read for transCode becomes an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transCode)
        parcel.writeString(labelNullable)
        parcel.writeString(helpItemDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Equipment> {
        override fun createFromParcel(parcel: Parcel): Equipment {
            return Equipment(
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Equipment?> {
            return arrayOfNulls(size)
        }
    }
}
