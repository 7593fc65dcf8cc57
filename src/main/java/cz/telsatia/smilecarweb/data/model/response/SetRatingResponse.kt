/*
 * Holds the server's answer on whether the platform has been rated, which is read from the JSON
 * key "platform_rated" and passed between Android components as a Parcel holding one int.
 */
package cz.telsatia.smilecarweb.data.model.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SetRatingResponse(
    @Json(name = "platform_rated")
    val platformRated: Boolean
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The flag is written as 1 or 0, and Creator reads any non-zero int as true, so both sides
        // must keep this one-int layout.
        dest.writeInt(if (platformRated) 1 else 0)
    }

    class Creator : Parcelable.Creator<SetRatingResponse> {

        override fun createFromParcel(parcel: Parcel) =
            SetRatingResponse(platformRated = parcel.readInt() != 0)

        override fun newArray(size: Int) =
            arrayOfNulls<SetRatingResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetRatingResponse> = Creator()
    }
}
