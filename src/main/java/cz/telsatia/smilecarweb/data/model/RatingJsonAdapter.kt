/*
 * Maps JSON objects with user_hash, avatar_document, comment, value, first_name, last_name and
 * created to Rating and back. Every property is nullable, so a missing key or a JSON null never
 * makes fromJson fail; either one leaves the property null. An empty object {} yields a Rating
 * with all fields null. Adapters are resolved once from the Moshi instance, and a single nullable
 * string adapter serves all four text fields.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class RatingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Rating>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "user_hash",
      "avatar_document",
      "comment",
      "value",
      "first_name",
      "last_name",
      "created"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userHash")

  /**
   * The JSON key avatar_document fills the property avatar, so the names differ here and in
   * toJson.
   */
  private val nullableDocumentAdapter: JsonAdapter<Document?> = moshi.adapter(Document::class.java, emptySet(),
      "avatar")

  /**
   * The boxed Int type lets a JSON null decode to null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "value")

  /**
   * The text format accepted for created depends on whichever adapter this Moshi instance resolves
   * for java.util.Date.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "created")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Rating").append(')') }

  override fun fromJson(reader: JsonReader): Rating {
    var userHash: String? = null
    var avatar: Document? = null
    var comment: String? = null
    var value: Int? = null
    var firstName: String? = null
    var lastName: String? = null
    var created: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userHash = nullableStringAdapter.fromJson(reader)
        1 -> avatar = nullableDocumentAdapter.fromJson(reader)
        2 -> comment = nullableStringAdapter.fromJson(reader)
        3 -> value = nullableIntAdapter.fromJson(reader)
        4 -> firstName = nullableStringAdapter.fromJson(reader)
        5 -> lastName = nullableStringAdapter.fromJson(reader)
        6 -> created = nullableDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Rating(
        userHash = userHash,
        avatar = avatar,
        comment = comment,
        value = value,
        firstName = firstName,
        lastName = lastName,
        created = created
    )
  }

  /**
   * Writes the keys in the same order as the options list, each through the adapter that reads it.
   */
  override fun toJson(writer: JsonWriter, value: Rating?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_hash")
    nullableStringAdapter.toJson(writer, value.userHash)
    writer.name("avatar_document")
    nullableDocumentAdapter.toJson(writer, value.avatar)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.value)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("created")
    nullableDateAdapter.toJson(writer, value.created)
    writer.endObject()
  }
}
