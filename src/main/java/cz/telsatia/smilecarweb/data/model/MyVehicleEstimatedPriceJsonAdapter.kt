/*
 * Converts MyVehicleEstimatedPrice to and from a JSON object with one required key,
 * estimated_price, whose value a Price adapter from Moshi reads and writes; any other keys in the
 * input are skipped.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

public class MyVehicleEstimatedPriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MyVehicleEstimatedPrice>() {
  /**
   * selectName gives 0 for estimated_price and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("estimated_price")

  private val priceAdapter: JsonAdapter<Price> = moshi.adapter<Price>(Price::class.java,
      emptySet(), "estimatedPrice")

  override fun fromJson(reader: JsonReader): MyVehicleEstimatedPrice {
    var estimatedPrice: Price? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected here and an absent key is rejected after the loop, so every
        // result holds a price.
        0 -> estimatedPrice = priceAdapter.fromJson(reader) ?: throw 
            JsonUtil.unexpectedNull("estimatedPrice", "estimated_price", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MyVehicleEstimatedPrice(
        estimatedPrice = estimatedPrice ?: throw JsonUtil.missingProperty("estimatedPrice", "estimated_price", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: MyVehicleEstimatedPrice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("estimated_price")
    priceAdapter.toJson(writer, value.estimatedPrice)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact length of the built text: 21 for the prefix, 23 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MyVehicleEstimatedPrice").append(')') }
}
