/*
 * Converts Driver to and from a JSON object with Moshi. fromJson matches each key against a fixed
 * name table, reads the value with a per-type nullable adapter and builds the Driver only after
 * the object closes. toJson writes the same seven keys in the same order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DriverJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Driver>() {
  /**
   * A name's position here is the index selectName returns, so the when branches in fromJson must
   * follow this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "first_name", "last_name",
      "phone", "average_rating", "rating_count", "avatar_document")

  /**
   * One String adapter serves all four text fields: hash, first name, last name and phone.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "hash")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "averageRating")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "ratingCount")

  private val nullableDocumentAdapter: JsonAdapter<Document?> = moshi.adapter(Document::class.java,
      emptySet(), "avatarDocument")

  /**
   * Every local starts as null, so a key absent from the JSON leaves that property null instead of
   * failing.
   */
  override fun fromJson(reader: JsonReader): Driver {
    var hash: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phone: String? = null
    var averageRating: Float? = null
    var ratingCount: Int? = null
    var avatarDocument: Document? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hash = nullableStringAdapter.fromJson(reader)
        1 -> firstName = nullableStringAdapter.fromJson(reader)
        2 -> lastName = nullableStringAdapter.fromJson(reader)
        3 -> phone = nullableStringAdapter.fromJson(reader)
        4 -> averageRating = nullableFloatAdapter.fromJson(reader)
        5 -> ratingCount = nullableIntAdapter.fromJson(reader)
        6 -> avatarDocument = nullableDocumentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed, or the next selectName would find a
          // value where a name is expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Driver(
        hash = hash,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        averageRating = averageRating,
        ratingCount = ratingCount,
        avatarDocument = avatarDocument
    )
  }

  override fun toJson(writer: JsonWriter, value_: Driver?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    nullableStringAdapter.toJson(writer, value_.hash)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("average_rating")
    nullableFloatAdapter.toJson(writer, value_.averageRating)
    writer.name("rating_count")
    nullableIntAdapter.toJson(writer, value_.ratingCount)
    writer.name("avatar_document")
    nullableDocumentAdapter.toJson(writer, value_.avatarDocument)
    writer.endObject()
  }

  /**
   * The capacity of 28 is the exact length of GeneratedJsonAdapter(Driver): 21 + 6 + 1 characters.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Driver").append(')') }
}
