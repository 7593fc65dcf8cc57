/*
 * Pairs a type, label and order with a NoteData payload and moves them through an Android Parcel.
 * The NoteData is written inline through its own writeToParcel rather than as a nested parcelable.
 * CREATOR must therefore read type and label, call NoteData.CREATOR at exactly that point, and
 * then read order; changing the order on either side shifts every later field.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class NoteFiltrationParameter(@Json(name = "type") override val type: String,
                                   @Json(name = "label") override val label: String,
                                   @Json(name = "data") override val data: NoteData,
                                   @Json(name = "order") override val order: Int): FiltrationParameter {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(label)
        data.writeToParcel(dest, flags)
        dest.writeInt(order)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoteFiltrationParameter> {
            override fun createFromParcel(parcel: Parcel): NoteFiltrationParameter {
                // A null type or label in the parcel throws NullPointerException through the
                // non-null assertion.
                return NoteFiltrationParameter(parcel.readString()!!,
                                               parcel.readString()!!,
                                               NoteData.CREATOR.createFromParcel(parcel),
                                               parcel.readInt())
            }

            override fun newArray(size: Int): Array<NoteFiltrationParameter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
