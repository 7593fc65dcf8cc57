/*
 * Holds a chat participant's name, optional avatar Document and optional hash, read from JSON
 * through Moshi and passed between Android components as a Parcelable. writeToParcel and CREATOR
 * must use the same field order: name, then an avatar presence flag with the avatar, then hash.
 */
package cz.telsatia.smilecarweb.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChatParticipant(

    @Json(name = "name")
    val name: String,

    @Json(name = "avatar")
    val avatar: Document?,

    @Json(name = "hash")
    val hash: String?

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Presence flag followed by the avatar itself
        if (avatar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            avatar.writeToParcel(dest, flags)
        }
        dest.writeString(hash)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatParticipant> = object : Parcelable.Creator<ChatParticipant> {

            // Reads fields in the exact write order. readString()!! throws if name was written as
            // null, and a flag of 0 gives a null avatar without reading any Document data.
            override fun createFromParcel(source: Parcel) = ChatParticipant(
                source.readString()!!,
                if (source.readInt() == 0) null else parcelableCreator<Document>().createFromParcel(source),
                source.readString()
            )
            override fun newArray(size: Int) = arrayOfNulls<ChatParticipant>(size)
        }
    }
}
