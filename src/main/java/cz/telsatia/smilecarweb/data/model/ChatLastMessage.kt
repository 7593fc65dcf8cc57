/*
 * The latest message of a chat, with optional text, a read flag, a type and a creation time. It is
 * read from JSON and passed through Parcels, with createFromParcel reading the fields in the same
 * order writeToParcel writes them.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
data class ChatLastMessage(
    @Json(name = "text")
    val text: String?,
    @Json(name = "seen_by_me")
    val seenByMe: Boolean,
    @Json(name = "type")
    val type: ChatMessageType,
    @Json(name = "created_at")
    val createdAt: Date,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
    // A Parcel has no boolean write here, so the flag goes in as 1 or 0, and the reader treats any
    // non-zero value as true.
    parcel.writeInt(if (seenByMe) 1 else 0)
    type.writeToParcel(parcel, flags)
    // The Date is stored through Java serialization and cast back to Date on reading.
    parcel.writeSerializable(createdAt)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<ChatLastMessage> {
    override fun createFromParcel(parcel: Parcel): ChatLastMessage = ChatLastMessage(
      text = parcel.readString(),
      seenByMe = parcel.readInt() != 0,
      type = ChatMessageType.CREATOR.createFromParcel(parcel),
      createdAt = parcel.readSerializable() as Date
    )

    override fun newArray(size: Int): Array<ChatLastMessage?> = arrayOfNulls(size)
  }
}
