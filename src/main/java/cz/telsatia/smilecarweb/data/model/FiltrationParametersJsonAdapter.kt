/*
 * Reads and writes FiltrationParameters as a JSON object with the keys currency,
 * filtration_parameters and total_items. Each value goes to an adapter taken from the Moshi
 * instance at construction. fromJson gathers fields in any order into nullable locals, skips
 * unknown keys and builds the object only after the closing brace. toJson writes the three keys in
 * a fixed order. Element decoding depends on whatever adapter Moshi has registered for the
 * FiltrationParameter interface.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FiltrationParametersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FiltrationParameters>() {
  /**
   * selectName returns the index in this table: 0 currency, 1 filtration_parameters, 2
   * total_items. Reordering it breaks the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "filtration_parameters",
      "total_items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currency")

  private val listOfNullableFiltrationParameterAdapter:
      JsonAdapter<List<FiltrationParameter?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FiltrationParameter::class.java),
      emptySet(), "filtrationParameters")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "total")

  override fun fromJson(reader: JsonReader): FiltrationParameters {
    var currency: String? = null
    var filtrationParameters: List<FiltrationParameter?>? = null
    var total: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for a known key throws at once, while a missing key is only caught
      // after the loop. If a key repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> currency = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currency", "currency", reader)
        1 -> filtrationParameters = listOfNullableFiltrationParameterAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("filtrationParameters", "filtration_parameters",
                reader)
        2 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
            "total_items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field absent from the object throws missingProperty. For example,
    // {"currency":"CZK","total_items":3} fails on filtrationParameters.
    return FiltrationParameters(
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        filtrationParameters = filtrationParameters ?: throw Util.missingProperty(
            "filtrationParameters", "filtration_parameters", reader),
        total = total ?: throw Util.missingProperty("total", "total_items", reader)
    )
  }

  /**
   * The adapter itself never writes JSON null for the whole object, so callers that need null
   * output must wrap it with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: FiltrationParameters?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("filtration_parameters")
    listOfNullableFiltrationParameterAdapter.toJson(writer, value.filtrationParameters)
    writer.name("total_items")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FiltrationParameters").append(')')
    }
}
