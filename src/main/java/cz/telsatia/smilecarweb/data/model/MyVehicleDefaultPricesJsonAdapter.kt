/*
 * Converts MyVehicleDefaultPrices to and from a JSON object that holds two Price values under
 * price_per_day and price_per_km, and one Price adapter from Moshi handles both. Reading accepts
 * the keys in any order and skips unknown ones, while writing emits both keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class MyVehicleDefaultPricesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyVehicleDefaultPrices>() {
  /**
   * selectName returns the index of the matched key, so 0 is price_per_day and 1 is price_per_km;
   * a key that matches neither gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price_per_day",
      "price_per_km")

  private val priceAdapter: JsonAdapter<Price> = moshi.adapter<Price>(Price::class.java,
      emptySet(), "dailyProfit")

  override fun fromJson(reader: JsonReader): MyVehicleDefaultPrices {
    var dailyProfit: Price? = null
    var pricePerKm: Price? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws at once instead of leaving the field unset.
        0 -> dailyProfit = priceAdapter.fromJson(reader) ?: throw 
            JsonUtil.unexpectedNull("dailyProfit", "price_per_day", reader)
        1 -> pricePerKm = priceAdapter.fromJson(reader) ?: throw 
            JsonUtil.unexpectedNull("pricePerKm", "price_per_km", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws here, so both keys are required.
    return MyVehicleDefaultPrices(
        dailyProfit = dailyProfit ?: throw JsonUtil.missingProperty("dailyProfit", "price_per_day", reader),
        pricePerKm = pricePerKm ?: throw JsonUtil.missingProperty("pricePerKm", "price_per_km", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: MyVehicleDefaultPrices?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price_per_day")
    priceAdapter.toJson(writer, value.dailyProfit)
    writer.name("price_per_km")
    priceAdapter.toJson(writer, value.pricePerKm)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length of the built text: 21 for the prefix, 22 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MyVehicleDefaultPrices").append(')') }
}
