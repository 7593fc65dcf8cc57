/*
 * Reads and writes a benefit-with-availability object as JSON with the keys benefit and
 * isAvailable. The nested benefit is handed to the Moshi adapter for MyVehicleBenefit. Reading
 * accepts the keys in any order and skips unknown keys, but both keys must be present and non-null
 * or reading throws.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class MyVehicleBenefitItemWithAvailabilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MyVehicleBenefitItemWithAvailability>() {
  /**
   * Index order must match the when branches in fromJson: benefit is 0 and isAvailable is 1, while
   * selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefit",
      "isAvailable")

  private val myVehicleBenefitAdapter: JsonAdapter<MyVehicleBenefit> =
      moshi.adapter(MyVehicleBenefit::class.java, emptySet(), "benefit")

  /**
   * Uses the primitive boolean type, so a JSON null for isAvailable makes reading fail instead of
   * yielding null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAvailable")

  override fun fromJson(reader: JsonReader): MyVehicleBenefitItemWithAvailability {
    var benefit: MyVehicleBenefit? = null
    var isAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          benefit = myVehicleBenefitAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("benefit", "benefit", reader)
        }
        1 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isAvailable", "isAvailable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a repeated key keeps its last value and absence is
    // detected only once every key has been seen.
    benefit = benefit ?: throw JsonUtil.missingProperty("benefit", "benefit", reader)
    isAvailable = isAvailable ?:
        throw JsonUtil.missingProperty("isAvailable", "isAvailable", reader)
    return MyVehicleBenefitItemWithAvailability(
        benefit = benefit,
        isAvailable = isAvailable
    )
  }

  override fun toJson(writer: JsonWriter, value_: MyVehicleBenefitItemWithAvailability?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("benefit")
    myVehicleBenefitAdapter.toJson(writer, value_.benefit)
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.endObject()
  }

  /**
   * The capacity only presizes the builder: "GeneratedJsonAdapter(" is 21 characters, the class
   * name 36, and ")" 1, which totals 58.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MyVehicleBenefitItemWithAvailability")
          .append(')')
    }
}
