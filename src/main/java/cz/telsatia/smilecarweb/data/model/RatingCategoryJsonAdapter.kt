/*
 * Reads and writes RatingCategory as a JSON object with the keys type, name and value. fromJson
 * collects the keys into nullable locals and builds the object through its constructor, which
 * takes no defaults, so no mask or reflection is involved. toJson writes the three keys back in
 * the same order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class RatingCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<RatingCategory>() {
  /**
   * selectName returns 0 for type, 1 for name and 2 for value, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "value")

  override fun fromJson(reader: JsonReader): RatingCategory {
    var type: String? = null
    var name: String? = null
    var value: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails immediately with unexpectedNull; an absent key fails only after the
        // whole object is read, through missingProperty.
        0 -> type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name", "name", reader)
        2 -> value = floatAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown keys are skipped along with their values; a repeated known key keeps its last
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RatingCategory(
        type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
        name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
        value = value ?: throw JsonUtil.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RatingCategory?) {
    // Nulls are rejected; callers that need nullable output wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("value")
    floatAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RatingCategory)"
}
