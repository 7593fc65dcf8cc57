/*
 * Carries an optional birth number and a flag for a skipped screen. It is serialised to JSON under
 * snake_case keys and passed between Android components as a Parcelable.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BirthNumberRequest(
    @Json(name = "birth_number") val birthNumber: String? = null,
    @Json(name = "skipped_screen") val skippedScreen: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthNumber)
        // The Boolean travels as an int, 1 for true and 0 for false. createFromParcel reads the
        // fields back in this same order, string first.
        parcel.writeInt(if (skippedScreen) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<BirthNumberRequest> {
        override fun createFromParcel(parcel: Parcel): BirthNumberRequest {
            return BirthNumberRequest(
                birthNumber = parcel.readString(),
                skippedScreen = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BirthNumberRequest?> {
            return arrayOfNulls(size)
        }
    }
}
