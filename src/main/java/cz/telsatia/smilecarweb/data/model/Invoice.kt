/*
 * Holds an invoice's title and url, read from JSON keys of the same names and passed between
 * Android components as a Parcelable.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Invoice(
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // createFromParcel reads title and then url, so this write order must stay the same.
        dest.writeString(this.title)
        dest.writeString(this.url)
    }

    class Creator : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice =
            Invoice(
                title = parcel.readString()!!,
                url = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<Invoice?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Invoice> = Creator()
    }
}
