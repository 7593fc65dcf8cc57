/*
 * A chat with its participants and an optional last message and trip, read from JSON and passed
 * through Parcels. writeToParcel writes the fields in a fixed order and createFromParcel reads
 * them back in that same order. The list gets a count prefix and each nullable child gets a
 * presence flag, so any change on one side must be mirrored on the other.
 */
package cz.telsatia.smilecarweb.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Chat(
    @Json(name = "chat_id")
    val chatId: String,
    @Json(name = "participants")
    val participants: List<ChatParticipant>,
    @Json(name = "last_message")
    val lastMessage: ChatLastMessage?,
    @Json(name = "trip")
    val trip: ChatTrip?,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(chatId)

    // The count comes first so the reader knows how many participants follow; for two participants
    // it writes 2 and then two participant records.
    parcel.writeInt(participants.size)
    for (participant in participants) {
      // Children are written through their own writeToParcel with no class name, so the reader
      // must call ChatParticipant.CREATOR directly.
      participant.writeToParcel(parcel, flags)
    }

    // A flag of 0 means null with nothing after it, and 1 means a record follows.
    if (lastMessage == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      lastMessage.writeToParcel(parcel, flags)
    }

    if (trip == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      trip.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<Chat> {
    override fun createFromParcel(parcel: Parcel): Chat {
      val chatId = parcel.readString()!!

      val participantsSize = parcel.readInt()
      // The list is sized from the count, and a count of 0 yields an empty list, not null.
      val participants = ArrayList<ChatParticipant>(participantsSize)
      for (i in 0 until participantsSize) {
        participants.add(ChatParticipant.CREATOR.createFromParcel(parcel))
      }

      // This reads the flag written in writeToParcel; a misaligned read here would shift every
      // later field.
      val lastMessage = if (parcel.readInt() == 0) {
        null
      } else {
        ChatLastMessage.CREATOR.createFromParcel(parcel)
      }

      val trip = if (parcel.readInt() == 0) {
        null
      } else {
        ChatTrip.CREATOR.createFromParcel(parcel)
      }

      return Chat(chatId, participants, lastMessage, trip)
    }

    override fun newArray(size: Int): Array<Chat?> = arrayOfNulls(size)
  }
}
