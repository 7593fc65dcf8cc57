/*
 * Converts MinMaxRangeData to and from a JSON object by matching each key by position and checking
 * that each required float is present. A bit mask records whether step appeared in the JSON. If it
 * did, the normal constructor is called. If it did not, a cached reflective constructor applies
 * the data class's default for step. Serialization writes all five keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class MinMaxRangeDataJsonAdapter(moshi: Moshi) : JsonAdapter<MinMaxRangeData>() {

  /**
   * The index of each name here is what selectName returns, so this order must stay matched to
   * branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max", "filtered_min",
      "filtered_max", "step")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "min")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "step")

  /**
   * Cached on the first call that lacks step. It is volatile, so a reader sees either null or a
   * complete reference. Two threads may each look it up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MinMaxRangeData>? = null

  override fun fromJson(reader: JsonReader): MinMaxRangeData {
    var min: Float? = null
    var max: Float? = null
    var filteredMin: Float? = null
    var filteredMax: Float? = null
    var step: Float? = null
    // A value of -1 has every bit set, which means every parameter that has a default uses it. Bit
    // 4 (0x10) stands for step, the fifth parameter.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key with an explicit JSON null fails here with unexpectedNull. A key that is
        // absent fails later with missingProperty.
        0 -> min = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
        1 -> max = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
        2 -> filteredMin = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filteredMin",
            "filtered_min", reader)
        3 -> filteredMax = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filteredMax",
            "filtered_max", reader)
        4 -> {
          step = nullableFloatAdapter.fromJson(reader)
          // This value is -1 with bit 4 cleared. It marks step as supplied, even when its JSON
          // value was null.
          mask = 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the step bit is ever changed, so mask is either -1 or this value. Because step was
    // present, the normal constructor can be called directly.
    val _result = if (mask == 0xffffffef.toInt()) {
      MinMaxRangeData(
        min = min ?: throw Util.missingProperty("min", "min", reader),
            
        max = max ?: throw Util.missingProperty("max", "max", reader),
            
        filteredMin = filteredMin ?: throw Util.missingProperty("filteredMin", "filtered_min",
            reader),
            
        filteredMax = filteredMax ?: throw Util.missingProperty("filteredMax", "filtered_max",
            reader),
            
        step = step
      )
    } else {
      // Missing step falls back to the default-argument constructor
      val localConstructorRef = this.constructorRef ?: MinMaxRangeData::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it}
      // The synthetic constructor takes the four floats, step, the mask and a marker. Bit 4 is
      // still set, so step is taken from the data class default (null) and not from the passed
      // step.
      localConstructorRef.newInstance(
      min ?: throw Util.missingProperty("min", "min", reader),
      max ?: throw Util.missingProperty("max", "max", reader),
      filteredMin ?: throw Util.missingProperty("filteredMin", "filtered_min", reader),
      filteredMax ?: throw Util.missingProperty("filteredMax", "filtered_max", reader),
      step,
      mask,
      null
      )
    }
    return _result
  }

  /**
   * Writes step even when it is null. A null root value is rejected instead of being written.
   */
  override fun toJson(writer: JsonWriter, value_: MinMaxRangeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("min")
    floatAdapter.toJson(writer, value_.min)
    writer.name("max")
    floatAdapter.toJson(writer, value_.max)
    writer.name("filtered_min")
    floatAdapter.toJson(writer, value_.filteredMin)
    writer.name("filtered_max")
    floatAdapter.toJson(writer, value_.filteredMax)
    writer.name("step")
    nullableFloatAdapter.toJson(writer, value_.step)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MinMaxRangeData").append(')')
    }
}
