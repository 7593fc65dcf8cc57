/*
 * Reads and writes the field-less CO2 variant. Any JSON object becomes a new CO2, whatever its
 * members, and writing always produces an empty object. A null value cannot be written unless the
 * adapter is wrapped with nullSafe.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AdditionalServicesData_CO2JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdditionalServicesData.CO2>() {
  /**
   * With no names registered, selectName returns -1 for every key, so all members go to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * The capacity is 21 + 26 + 1 = 48, the exact length of the result.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AdditionalServicesData.CO2").append(')')
  }

  override fun fromJson(reader: JsonReader): AdditionalServicesData.CO2 {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdditionalServicesData.CO2(
    )
  }

  override fun toJson(writer: JsonWriter, value: AdditionalServicesData.CO2?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
