/*
 * Describes a rental contract conditions document, mapped from JSON by Moshi and parcelled for
 * Android. The Parcel constructor must read fields in the same order writeToParcel writes them:
 * hash, mime type, state, public flag, CDN identifier, type, creation date, then size behind a
 * presence flag.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class RentalContractConditionsDocument(
        @Json(name = "hash")
        val hash: String,
        @Json(name = "mime_type")
        val mimeType: String,
        @Json(name = "state")
        val state: DocumentState,
        @Json(name = "is_public")
        val isPublic: Boolean,
        @Json(name = "cdn_ident")
        val cdnIdent: String?,
        @Json(name = "type")
        val type: String,
        @Json(name = "created_at")
        val createdAt: Date?,
        @Json(name = "size")
        val size: Int?
) : Parcelable {
        /**
         * cdnIdent is the only string read without an assertion, which matches its nullable type.
         * hash, mimeType and type throw NullPointerException if the parcel carries null for them.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                DocumentState.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                // a leading 0 marks a missing size
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.hash)
                dest.writeString(this.mimeType)
                // state is written inline through its own writeToParcel rather than
                // writeParcelable, so no class name precedes it in the parcel. The reader
                // therefore calls DocumentState.CREATOR directly.
                this.state.writeToParcel(dest, flags)
                // The boolean is stored as 1 or 0, and the reader treats any nonzero value as
                // true.
                dest.writeInt(if (this.isPublic) 1 else 0)
                dest.writeString(this.cdnIdent)
                dest.writeString(this.type)
                // The date goes through Java serialization; writeSerializable accepts null, and
                // readSerializable returns it as null.
                dest.writeSerializable(this.createdAt)
                if (this.size == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(this.size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RentalContractConditionsDocument> =
                        object : Parcelable.Creator<RentalContractConditionsDocument> {
                                override fun createFromParcel(parcel: Parcel) =
                                        RentalContractConditionsDocument(parcel)

                                override fun newArray(size: Int) =
                                        arrayOfNulls<RentalContractConditionsDocument>(size)
                        }
        }
}
