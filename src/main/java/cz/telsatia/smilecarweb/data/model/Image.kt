/*
 * Holds one image's required identifier and three optional thumbnail identifiers, read from JSON
 * and passed between Android components as a Parcelable. The writer and the Creator use the same
 * four-string order.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Image(
    @Json(name = "cdn_ident")
    val cdnIdent: String,
    @Json(name = "cdn_ident_s")
    val cdnIdentThumbnailSmall: String? = null,
    @Json(name = "cdn_ident_m")
    val cdnIdentThumbnailMedium: String? = null,
    @Json(name = "cdn_ident_l")
    val cdnIdentThumbnailLarge: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cdnIdent)
        parcel.writeString(cdnIdentThumbnailSmall)
        parcel.writeString(cdnIdentThumbnailMedium)
        parcel.writeString(cdnIdentThumbnailLarge)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // The !! holds because writeToParcel always writes cdnIdent first and that field is
            // non-null. The three thumbnails may read back as null.
            return Image(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
