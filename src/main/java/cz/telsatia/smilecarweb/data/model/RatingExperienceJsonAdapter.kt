/*
 * Converts RatingExperience to and from a JSON object with the required, non-null string keys
 * type, title and description. One String adapter, fetched from Moshi at construction, reads and
 * writes all three values. Reading matches keys by index, rejects an explicit null at once and
 * skips unknown keys. After the object closes, it fails on the first absent key in the order type,
 * title, description. Writing emits the keys in that same order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util as JsonUtil

class RatingExperienceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingExperience>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RatingExperience {
    reader.beginObject()
    var type: String? = null
    var title: String? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, unlike an absent key, which is detected only
        // after endObject.
        0 -> type = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("type", "type", reader)
        1 -> title = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("title", "title", reader)
        2 -> description = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: RatingExperience
    // With {"title":"a"}, the type check fires first, so only the absent type is reported.
    result = if (type == null) {
      throw JsonUtil.missingProperty("type", "type", reader)
    } else if (title == null) {
      throw JsonUtil.missingProperty("title", "title", reader)
    } else if (description == null) {
      throw JsonUtil.missingProperty("description", "description", reader)
    } else {
      RatingExperience(
          type = type,
          title = title,
          description = description
      )
    }
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: RatingExperience?) {
    // A null value throws; callers that write nullable values must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * The capacity 38 equals the length of the built text: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RatingExperience").append(')') }
}
