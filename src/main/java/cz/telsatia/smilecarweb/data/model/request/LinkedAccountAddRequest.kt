/*
 * Holds the single required inferior_email value for a request, serialized to JSON by Moshi and
 * passed between Android components as a Parcelable, with CREATOR rebuilding it from a parcel.
 */
package cz.telsatia.smilecarweb.data.model.request

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LinkedAccountAddRequest(
    @Json(name = "inferior_email") val inferiorEmail: String,
): Parcelable {
    /**
     * The !! throws if the parcel holds a null string. writeToParcel cannot write one, because the
     * property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    /**
     * Must stay in step with the constructor above: one string, nothing else.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(inferiorEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkedAccountAddRequest> {
        override fun createFromParcel(parcel: Parcel): LinkedAccountAddRequest {
            return LinkedAccountAddRequest(parcel)
        }

        override fun newArray(size: Int): Array<LinkedAccountAddRequest?> {
            return arrayOfNulls(size)
        }
    }
}
