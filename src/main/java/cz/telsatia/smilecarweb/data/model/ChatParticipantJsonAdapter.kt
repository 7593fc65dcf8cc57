/*
 * Converts ChatParticipant to and from JSON objects, using Moshi adapters that are fetched once at
 * construction for each property type. fromJson accepts keys in any order by matching them against
 * the options table, and it builds the object only after the whole JSON object is consumed. toJson
 * writes the name, avatar and hash keys in that order. Only name is required: it must be present
 * and non-null, while avatar and hash stay null when absent.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatParticipantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatParticipant>() {
  /**
   * selectName returns the position in this list, 0, 1 or 2, and the when branches in fromJson
   * depend on it, so reordering these names would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "avatar", "hash")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableDocumentAdapter: JsonAdapter<Document?> =
      moshi.adapter(Document::class.java, emptySet(), "avatar")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChatParticipant").append(')') }

  override fun fromJson(reader: JsonReader): ChatParticipant {
    var name: String? = null
    var avatar: Document? = null
    var hash: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name fails right here, and the error names both the property and the
        // JSON key.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> avatar = nullableDocumentAdapter.fromJson(reader)
        2 -> hash = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the name key never appeared, this throws missingProperty. An absent avatar or hash stays
    // null.
    return ChatParticipant(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avatar = avatar,
        hash = hash
    )
  }

  override fun toJson(writer: JsonWriter, value: ChatParticipant?) {
    // Null values are rejected. Callers that may pass null need the nullSafe wrapper named in the
    // message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("avatar")
    nullableDocumentAdapter.toJson(writer, value.avatar)
    writer.name("hash")
    nullableStringAdapter.toJson(writer, value.hash)
    writer.endObject()
  }
}
