/*
 * Converts RatingData to and from a JSON object whose three keys are all optional and nullable.
 * Reading starts every field as null, fills the ones whose keys appear and skips unknown keys. An
 * empty object {} therefore yields a RatingData with three nulls rather than an error. Writing
 * always passes all three keys in a fixed order, handing nulls to the adapters as they are.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class RatingDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatingData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating_average_float",
      "rating_average_int", "rating_count")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "ratingsValue")

  /**
   * This one nullable Int adapter is reused for both integer keys, rating_average_int and
   * rating_count.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "ratingsValueInt")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RatingData {
    reader.beginObject()
    var ratingsValue: Float? = null
    var ratingsValueInt: Int? = null
    var ratingsCount: Int? = null
    while (reader.hasNext()) {
      // Indexes 0, 1 and 2 follow the key order in options. A JSON null stores null, and a
      // repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> ratingsValue = nullableFloatAdapter.fromJson(reader)
        1 -> ratingsValueInt = nullableIntAdapter.fromJson(reader)
        2 -> ratingsCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RatingData(
        ratingsValue = ratingsValue,
        ratingsValueInt = ratingsValueInt,
        ratingsCount = ratingsCount
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: RatingData?) {
    // A null RatingData throws, even though its fields may be null; wrap the adapter with
    // nullSafe() to write a nullable value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating_average_float")
    nullableFloatAdapter.toJson(writer, value_.ratingsValue)
    writer.name("rating_average_int")
    nullableIntAdapter.toJson(writer, value_.ratingsValueInt)
    writer.name("rating_count")
    nullableIntAdapter.toJson(writer, value_.ratingsCount)
    writer.endObject()
  }

  /**
   * The capacity 32 equals the length of the built text: 21 + 10 + 1 characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("RatingData").append(')') }
}
