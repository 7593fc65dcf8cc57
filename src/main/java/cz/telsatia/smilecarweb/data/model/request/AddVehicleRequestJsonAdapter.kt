/*
 * Converts AddVehicleRequest to and from a JSON object. Reading matches each key against a
 * prebuilt options table, holds the values in nullable locals, and builds the request only after
 * the object closes. Writing emits the five keys in a fixed order. Delegate adapters obtained from
 * Moshi at construction handle each value, and one string adapter serves all three text fields.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

internal class AddVehicleRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddVehicleRequest>() {
  /**
   * Positions here drive the when in fromJson, 0 for vin through 4 for own_insurance, so
   * reordering these names remaps the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "mileage",
      "license_plate", "country_code", "own_insurance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "vin")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "mileage")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "ownInsurance")

  /**
   * The capacity of 39 is the exact length of the result: 21 characters of prefix, 17 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AddVehicleRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): AddVehicleRequest {
    var vin: String? = null
    var mileage: Int? = null
    var licensePlate: String? = null
    var countryCode: String? = null
    var ownInsurance: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options
          )) {
        // An explicit JSON null throws here at once, before the missing-key check runs. A repeated
        // key just overwrites the earlier value, so the last one wins.
        0 -> vin = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("vin", "vin",
            reader
        )
        1 -> mileage = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("mileage",
            "mileage", reader)
        2 -> licensePlate = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("licensePlate", "license_plate", reader)
        3 -> countryCode = stringAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("countryCode", "country_code", reader)
		4 -> ownInsurance = booleanAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("ownInsurance", "own_insurance", reader)
		-1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here means that key never appeared in the object, so construction
    // fails, naming both the Kotlin property and its JSON key.
    return AddVehicleRequest(
        vin = vin ?: throw JsonUtil.missingProperty("vin", "vin", reader),
        mileage = mileage ?: throw JsonUtil.missingProperty("mileage", "mileage", reader),
        licensePlate = licensePlate ?: throw JsonUtil.missingProperty("licensePlate",
            "license_plate", reader),
        countryCode = countryCode ?: throw JsonUtil.missingProperty("countryCode", "country_code", reader),
        ownInsurance = ownInsurance ?: throw JsonUtil.missingProperty("ownInsurance", "own_insurance", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddVehicleRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order, whatever order they arrived in when read, and all
    // five are always present.
    writer.beginObject()
    writer.name("vin")
    stringAdapter.toJson(writer, value.vin)
    writer.name("mileage")
    intAdapter.toJson(writer, value.mileage)
    writer.name("license_plate")
    stringAdapter.toJson(writer, value.licensePlate)
    writer.name("country_code")
    stringAdapter.toJson(writer, value.countryCode)
    writer.name("own_insurance")
	booleanAdapter.toJson(writer, value.ownInsurance)
    writer.endObject()
  }
}
