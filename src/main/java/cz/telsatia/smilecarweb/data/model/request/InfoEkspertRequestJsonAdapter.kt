/*
 * Converts InfoEkspertRequest to and from a JSON object for Moshi. fromJson walks the object once,
 * matching each key against the options table and storing the value in a local variable, then
 * builds the instance after the closing brace. The model key is mandatory and must not be null;
 * every other key may be absent or null; unknown keys are skipped. toJson writes all ten names in
 * a fixed order, using the same three shared value adapters.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class InfoEkspertRequestJsonAdapter(moshi: Moshi) : JsonAdapter<InfoEkspertRequest>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * that. "model" is 0 and "trim_style" is 9, so "doors" comes back as 4. Adding or reordering
   * names means updating the branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("model", "production_year",
      "engine_size", "engine_power", "doors", "seats", "fuel", "transmission", "body_type",
      "trim_style")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "vehicleModel")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "productionYear")

  /**
   * One adapter serves all four optional Int properties, just as nullableStringAdapter serves all
   * five string properties.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "engineSize")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InfoEkspertRequest").append(')')
  }

  /**
   * Every local starts as null, so after the loop a null model can only mean the key never
   * appeared.
   */
  override fun fromJson(reader: JsonReader): InfoEkspertRequest {
    var vehicleModel: Int? = null
    var productionYear: String? = null
    var engineSize: Int? = null
    var enginePower: Int? = null
    var doors: Int? = null
    var seats: Int? = null
    var fuel: String? = null
    var transmission: String? = null
    var bodyType: String? = null
    var trimStyle: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "model" fails here with an error naming both the property and
        // the JSON key.
        0 -> vehicleModel = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("vehicleModel",
            "model", reader)
        1 -> productionYear = nullableStringAdapter.fromJson(reader)
        // For the optional keys, an absent key and a JSON null both end as null. If a key repeats,
        // the last value wins.
        2 -> engineSize = nullableIntAdapter.fromJson(reader)
        3 -> enginePower = nullableIntAdapter.fromJson(reader)
        4 -> doors = nullableIntAdapter.fromJson(reader)
        5 -> seats = nullableIntAdapter.fromJson(reader)
        6 -> fuel = nullableStringAdapter.fromJson(reader)
        7 -> transmission = nullableStringAdapter.fromJson(reader)
        8 -> bodyType = nullableStringAdapter.fromJson(reader)
        9 -> trimStyle = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value, nested objects and arrays included, keeps the reader
          // positioned on the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the object is built, so a malformed tail fails before an
    // instance exists.
    reader.endObject()
    // If "model" never appeared, missingProperty is thrown; for example, {"doors":5} fails here.
    return InfoEkspertRequest(
        vehicleModel = vehicleModel ?: throw JsonUtil.missingProperty("vehicleModel", "model", reader),
        productionYear = productionYear,
        engineSize = engineSize,
        enginePower = enginePower,
        doors = doors,
        seats = seats,
        fuel = fuel,
        transmission = transmission,
        bodyType = bodyType,
        trimStyle = trimStyle
    )
  }

  /**
   * A null value is rejected rather than written; callers who need nulls wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: InfoEkspertRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names go out in a fixed order whatever the values are. Whether a pair with a null value
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("model")
    intAdapter.toJson(writer, value.vehicleModel)
    writer.name("production_year")
    nullableStringAdapter.toJson(writer, value.productionYear)
    writer.name("engine_size")
    nullableIntAdapter.toJson(writer, value.engineSize)
    writer.name("engine_power")
    nullableIntAdapter.toJson(writer, value.enginePower)
    writer.name("doors")
    nullableIntAdapter.toJson(writer, value.doors)
    writer.name("seats")
    nullableIntAdapter.toJson(writer, value.seats)
    writer.name("fuel")
    nullableStringAdapter.toJson(writer, value.fuel)
    writer.name("transmission")
    nullableStringAdapter.toJson(writer, value.transmission)
    writer.name("body_type")
    nullableStringAdapter.toJson(writer, value.bodyType)
    writer.name("trim_style")
    nullableStringAdapter.toJson(writer, value.trimStyle)
    writer.endObject()
  }
}
