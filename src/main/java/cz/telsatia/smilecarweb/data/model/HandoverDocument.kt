/*
 * Describes one handover document, read from snake_case JSON keys and exposed through
 * PhotoDocument, with a hand-written Parcel form. writeToParcel emits the fields in declaration
 * order, and Creator reads them back in exactly that order. state and type delegate to their own
 * writeToParcel and CREATOR, createdAt travels as a serialized Date, and size carries a presence
 * flag. Any change to field order or encoding must be made on both sides.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(
    generateAdapter = true
)
@Keep
data class HandoverDocument (
    @Json(name = "hash")
    override val hash: String,
    @Json(name = "mime_type")
    val mimeType: String,
    @Json(name = "state")
    override val state: DocumentState,
    @Json(name = "is_public")
    val isPublic: Boolean,
    @Json(name = "cdn_ident")
    override val cdnIdent: String?,
    @Json(name = "type")
    override val type: HandoverDocumentType,
    @Json(name = "created_at")
    val createdAt: Date?,
    @Json(name = "size")
    val size: Int?,
    @Json(name = "cdn_ident_s")
    val cdnIdentS: String?,
    @Json(name = "cdn_ident_m")
    val cdnIdentM: String?,
    @Json(name = "cdn_ident_l")
    val cdnIdentL: String?,
    @Json(name = "cdn_ident_webp_s")
    val cdnIdentWebpS: String?,
    @Json(name = "cdn_ident_webp_m")
    val cdnIdentWebpM: String?,
    @Json(name = "cdn_ident_webp_l")
    val cdnIdentWebpL: String?,
) : PhotoDocument, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hash)
        parcel.writeString(mimeType)
        state.writeToParcel(parcel, flags)

        // The Boolean goes as an int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isPublic) 1 else 0)
        parcel.writeString(cdnIdent)

        type.writeToParcel(parcel, flags)
        // writeSerializable accepts null, so a missing createdAt comes back as null from
        // readSerializable.
        parcel.writeSerializable(createdAt)

        // The flag keeps null apart from a real 0: null writes only 0, while a size of 0 writes 1
        // and then 0.
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }

        // The six size-variant identifiers are nullable strings, which writeString and readString
        // carry as null directly.
        parcel.writeString(cdnIdentS)
        parcel.writeString(cdnIdentM)
        parcel.writeString(cdnIdentL)
        parcel.writeString(cdnIdentWebpS)
        parcel.writeString(cdnIdentWebpM)
        parcel.writeString(cdnIdentWebpL)
    }

    class Creator : Parcelable.Creator<HandoverDocument> {
        /**
         * hash and mimeType are non-null, so the !! relies on writeToParcel having written them; a
         * parcel with null in those slots throws here.
         */
        override fun createFromParcel(parcel: Parcel) = HandoverDocument(
            hash = parcel.readString()!!,
            mimeType = parcel.readString()!!,
            state = DocumentState.CREATOR.createFromParcel(parcel),
            isPublic = parcel.readInt() != 0,
            cdnIdent = parcel.readString(),
            type = HandoverDocumentType.CREATOR.createFromParcel(parcel),
            createdAt = parcel.readSerializable() as Date?,
            size = if (parcel.readInt() == 0) null else parcel.readInt(),
            cdnIdentS = parcel.readString(),
            cdnIdentM = parcel.readString(),
            cdnIdentL = parcel.readString(),
            cdnIdentWebpS = parcel.readString(),
            cdnIdentWebpM = parcel.readString(),
            cdnIdentWebpL = parcel.readString(),
        )

        override fun newArray(size: Int): Array<HandoverDocument?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HandoverDocument> = Creator()
    }
}
