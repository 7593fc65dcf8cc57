/*
 * Converts Chat to and from JSON under the keys chat_id, participants, last_message and trip, with
 * a nested adapter for each field type. fromJson keeps each value in a nullable local while it
 * reads keys in any order, then checks the two required fields after the object closes. For
 * last_message and trip, absent and null are treated the same.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class ChatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Chat>() {
  /**
   * The order of these keys sets the selectName indices 0 to 3 used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chat_id", "participants",
      "last_message", "trip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "chatId")

  /**
   * A parameterized List type is needed so that Moshi picks a list adapter whose element adapter
   * is for ChatParticipant.
   */
  private val listOfChatParticipantAdapter: JsonAdapter<List<ChatParticipant>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChatParticipant::class.java), emptySet(),
      "participants")

  private val nullableChatLastMessageAdapter: JsonAdapter<ChatLastMessage?> =
      moshi.adapter(ChatLastMessage::class.java, emptySet(), "lastMessage")

  private val nullableChatTripAdapter: JsonAdapter<ChatTrip?> =
      moshi.adapter(ChatTrip::class.java, emptySet(), "trip")

  public override fun toJson(writer: JsonWriter, value: Chat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat_id")
    stringAdapter.toJson(writer, value.chatId)
    writer.name("participants")
    listOfChatParticipantAdapter.toJson(writer, value.participants)
    writer.name("last_message")
    nullableChatLastMessageAdapter.toJson(writer, value.lastMessage)
    writer.name("trip")
    nullableChatTripAdapter.toJson(writer, value.trip)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): Chat {
    var chatId: String? = null
    var participants: List<ChatParticipant>? = null
    var lastMessage: ChatLastMessage? = null
    var trip: ChatTrip? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key occurs twice, each read overwrites the local, so the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          chatId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("chatId", "chat_id",
              reader)
        }
        1 -> {
          participants = listOfChatParticipantAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
              "participants", "participants", reader)
        }
        // A JSON null and a missing key both leave lastMessage as null, which is allowed.
        2 -> lastMessage = nullableChatLastMessageAdapter.fromJson(reader)
        3 -> trip = nullableChatTripAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // chatId and participants may still be null only if their keys never appeared, since explicit
    // nulls already threw in the loop.
    return Chat(
        chatId = chatId ?: throw JsonUtil.missingProperty("chatId", "chat_id", reader),
        participants = participants ?: throw JsonUtil.missingProperty("participants", "participants", reader),
        lastMessage = lastMessage,
        trip = trip
    )
  }

  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Chat").append(')')
    }
}
