/*
 * Consent entry read by Moshi and passed between screens as a Parcelable, written and read field
 * by field.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

/**
 * One consent the user is asked for; required ones must be given to register.
 */
@Keep
data class ConsentItem(
    @Json(name = "id") val id: String,
    @Json(name = "required") val required: Boolean,
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String? = null,
    @Json(name = "checked_by_default") val checkedByDefault: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the reads in createFromParcel; booleans are written as 1 or 0 and
     * read back as true for any non-zero value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (required) 1 else 0)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(if (checkedByDefault) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ConsentItem> {
        /**
         * id and title are written from non-null fields, so !! holds for parcels this class wrote;
         * description may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = ConsentItem(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ConsentItem?> = arrayOfNulls(size)
    }
}
