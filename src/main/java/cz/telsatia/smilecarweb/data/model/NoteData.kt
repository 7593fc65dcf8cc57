/*
 * Holds a visibility flag and an optional note as a filtration parameter payload that Moshi can
 * decode and Android can parcel. writeToParcel writes visible as int 1 or 0 and then the note, and
 * CREATOR reads them back in that same order, treating any nonzero int as true.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class NoteData(@Json(name = "visible") val visible: Boolean,
                    @Json(name = "note") val note: String? = null): FiltrationParameterData, Parcelable {
    override val visibleForUser: Boolean get() =
        visible

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (visible) 1 else 0)
        dest.writeString(note)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NoteData> {
            override fun createFromParcel(parcel: Parcel): NoteData {
                return NoteData(parcel.readInt() != 0, parcel.readString())
            }

            override fun newArray(size: Int): Array<NoteData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
