/*
 * Lists the three states a document can have, mapped to lowercase JSON values. Parcelling writes
 * the constant's name and reads it back with valueOf, so renaming a constant breaks reading
 * parcels that hold the old name.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class DocumentState: Parcelable {
    @Json(name = "new")
    NEW,

    @Json(name = "deleted")
    DELETED,

    @Json(name = "confirmed")
    CONFIRMED;

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentState> {
            override fun createFromParcel(parcel: Parcel): DocumentState {
                // Throws if the parcel holds null or a name that matches no constant.
                return valueOf(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<DocumentState?> = arrayOfNulls(size)
        }
    }
}
