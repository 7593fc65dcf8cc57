/*
 * Converts FloatRange to and from a JSON object with required, non-null "min" and "max" numbers.
 * Reading matches each key by index, parses numbers with a Float adapter from Moshi, skips other
 * keys and throws if a field is null or missing. Writing emits both fields in fixed order and
 * rejects a null value.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class FloatRangeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FloatRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  /**
   * One Float adapter serves both fields; "min" here only names the property in Moshi's error
   * messages.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!,
      emptySet(), "min")

  public override fun fromJson(reader: JsonReader): FloatRange {
    var min: Float? = null
    var max: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> min = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
        1 -> max = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value, so {"min":1,"min":2,"max":3} yields min 2 and max 3.
    return FloatRange(
        min = min ?: throw Util.missingProperty("min", "min", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FloatRange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    floatAdapter.toJson(writer, value_.min)
    writer.name("max")
    floatAdapter.toJson(writer, value_.max)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FloatRange").append(')')
    }
}
