/*
 * Converts MyVehicleBenefit to and from JSON, matching each snake_case key to a constructor
 * parameter. fromJson collects values into local variables while it walks the object, skips
 * unknown keys, and builds the benefit only after the object closes. toJson writes all seven keys
 * in a fixed order. The three adapters are obtained once from the given Moshi instance and shared
 * by both directions.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class MyVehicleBenefitJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyVehicleBenefit>() {
  /**
   * Positions 0 to 6 drive the when branches below, so "unit" is index 4 and fills unit.
   * Reordering this list without changing the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trans_code", "label",
      "value_type", "list_type", "unit", "description_trans_code", "vehicle_value")

  /**
   * The non-null string adapter serves only trans_code, the one required field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "labelNullable")

  /**
   * The boxed Boolean type lets vehicle_value be null, unlike the primitive adapter used for
   * isAvailable in the item adapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isAvailable")

  override fun fromJson(reader: JsonReader): MyVehicleBenefit {
    var transCode: String? = null
    var labelNullable: String? = null
    var valueType: String? = null
    var listType: String? = null
    var unit: String? = null
    var description: String? = null
    var isAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          transCode = stringAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("transCode", "trans_code", reader)
        }
        // Optional fields keep a JSON null as it is. Because their locals start at null, they also
        // stay null when their key is absent.
        1 -> labelNullable = nullableStringAdapter.fromJson(reader)
        2 -> valueType = nullableStringAdapter.fromJson(reader)
        3 -> listType = nullableStringAdapter.fromJson(reader)
        4 -> unit = nullableStringAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> isAvailable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only trans_code is checked for absence. {"label":"X"} fails here, while {"trans_code":"A"}
    // builds a benefit with every other field null.
    transCode = transCode ?: throw JsonUtil.missingProperty("transCode", "trans_code", reader)
    return MyVehicleBenefit(
        transCode = transCode,
        labelNullable = labelNullable,
        valueType = valueType,
        listType = listType,
        unit = unit,
        description = description,
        isAvailable = isAvailable
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyVehicleBenefit?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including null ones. Whether a null field appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("trans_code")
    stringAdapter.toJson(writer, value_.transCode)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.labelNullable)
    writer.name("value_type")
    nullableStringAdapter.toJson(writer, value_.valueType)
    writer.name("list_type")
    nullableStringAdapter.toJson(writer, value_.listType)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("description_trans_code")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("vehicle_value")
    nullableBooleanAdapter.toJson(writer, value_.isAvailable)
    writer.endObject()
  }

  /**
   * The capacity only presizes the builder: 21 characters for "GeneratedJsonAdapter(", 16 for the
   * class name, and 1 for ")", which totals 38.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MyVehicleBenefit").append(')')
    }
}
