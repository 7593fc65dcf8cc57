/*
 * Converts VehicleAttribute to and from JSON in Moshi's generated-adapter style; its name and
 * Moshi constructor follow the convention Moshi uses to find adapters for models annotated with
 * generateAdapter. Reading walks the object once, matching each key against a prebuilt options
 * table, and checks the required fields after the object closes. Writing emits all three keys in a
 * fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class VehicleAttributeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VehicleAttribute>() {
  /**
   * Key order here fixes the indexes the when in fromJson relies on: trans_code is 0, label 1,
   * value 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trans_code", "label", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): VehicleAttribute {
    reader.beginObject()

    var transCode: String? = null
    var label: String? = null
    var value: String? = null
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      // A key not in options, such as an extra "id", is skipped together with its value, so the
      // reader stays positioned on the next name.
      if (index == -1) {
        reader.skipName()
        reader.skipValue()
      } else {
        when (index) {
          // An explicit JSON null for a required field fails at once, naming both the Kotlin
          // property and the JSON key.
          0 ->
              transCode = stringAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("transCode", "trans_code", reader)
          1 ->
              label = stringAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("label", "label", reader)
          // Null is accepted here, so a missing key and a null value both leave value as null.
          2 -> value = nullableStringAdapter.fromJson(reader)
          else -> Unit
        }
      }
    }
    reader.endObject()
    // A required field that never appeared fails only now, after the whole object has been
    // consumed.
    return VehicleAttribute(
        transCode = transCode ?: throw JsonUtil.missingProperty("transCode", "trans_code", reader),
        label = label ?: throw JsonUtil.missingProperty("label", "label", reader),
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: VehicleAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trans_code")
    stringAdapter.toJson(writer, value_.transCode)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity of 38 equals the result's length: 21 + 16 + 1 characters for
   * "GeneratedJsonAdapter(VehicleAttribute)".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("VehicleAttribute").append(')')
    }
}
