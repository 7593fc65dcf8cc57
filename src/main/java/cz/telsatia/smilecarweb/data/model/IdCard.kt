/*
 * Holds an identity card record that Moshi reads from JSON and that crosses Android component
 * boundaries as a Parcelable with a hand-written parcel format. writeToParcel and
 * Creator.createFromParcel must visit the fields in the same order with the same flags, and
 * CREATOR is where Android looks to rebuild instances.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class IdCard(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "approved_at")
    val approvedAt: String? = null,
    @Json(name = "identification_number")
    val identificationNumber: String? = null,
    @Json(name = "expiration_date")
    val expirationDate: String? = null,
    @Json(name = "has_expiration_date")
    val hasExpirationDate: Boolean? = null,
    @Json(name = "documents")
    var documents: List<Document>? = null
) : Parcelable {

    /**
     * Strings need no flag because writeString accepts null itself. For example, hasExpirationDate
     * = false writes 1 then 0, while null writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(approvedAt)
        parcel.writeString(identificationNumber)
        parcel.writeString(expirationDate)
        // Nullable values are prefixed with a 0/1 presence flag.
        val hasExpirationDate = this.hasExpirationDate
        if (hasExpirationDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasExpirationDate) 1 else 0)
        }
        val documents = this.documents
        // Two documents produce 1, then 2, then each Document's own record back to back. The count
        // tells the reader where the list ends.
        if (documents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(documents.size)
            for (document in documents) {
                document.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IdCard> {
        override fun createFromParcel(parcel: Parcel): IdCard {
            val id = parcel.readString()
            val approvedAt = parcel.readString()
            val identificationNumber = parcel.readString()
            val expirationDate = parcel.readString()
            // The value is read only when the flag is nonzero, which mirrors the write side. Any
            // other order would shift every later field.
            val hasExpirationDate = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            var documents: ArrayList<Document>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                documents = ArrayList(size)
                for (i in 0 until size) {
                    // Document's creator must read exactly what its writeToParcel wrote above.
                    documents.add(parcelableCreator<Document>().createFromParcel(parcel))
                }
            }
            return IdCard(id, approvedAt, identificationNumber, expirationDate, hasExpirationDate, documents)
        }

        override fun newArray(size: Int): Array<IdCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdCard> = Creator()
    }
}
