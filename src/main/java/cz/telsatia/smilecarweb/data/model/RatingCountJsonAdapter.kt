/*
 * Converts RatingCount to and from a JSON object whose keys "type" and "total" are both required
 * and non-null. Reading walks the object once, matches each key by index against options, stores
 * the value and skips unknown keys. Only after the object closes does it check that both fields
 * were seen and build the instance. Writing emits both keys in a fixed order and hands each value
 * to an adapter taken from the Moshi instance at construction.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import com.squareup.moshi.internal.Util as JsonUtil

class RatingCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingCount>() {
  /**
   * The index order here drives the when in fromJson: 0 is type and 1 is total.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "total")

  private val ratingTypeFromAdapter: JsonAdapter<RatingTypeFrom> =
      moshi.adapter<RatingTypeFrom>(RatingTypeFrom::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "total")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RatingCount {
    reader.beginObject()
    var type: RatingTypeFrom? = null
    var total: Int? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> type = ratingTypeFromAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("type", "type", reader)
        1 -> total = intAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("total", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: RatingCount
    // These checks run after endObject, so an absent type is reported before an absent total; for
    // example, {"total":3} fails on type.
    result = if (type == null) {
      throw JsonUtil.missingProperty("type", "type", reader)
    } else if (total == null) {
      throw JsonUtil.missingProperty("total", "total", reader)
    } else {
      RatingCount(
          type = type,
          total = total
      )
    }
    return result
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: RatingCount?) {
    // A null value throws, so callers that write nullable values must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    ratingTypeFromAdapter.toJson(writer, value_.type)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  /**
   * The capacity 33 equals the length of the built text: 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RatingCount").append(')') }
}
