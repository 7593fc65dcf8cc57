/*
 * Converts VehicleEstimatedPriceRequest to and from a JSON object whose key "price" carries the
 * pricePerDay value. fromJson walks the object's keys, keeps the value of "price", skips all other
 * keys, and then builds the request or throws if the key never appeared. toJson writes that single
 * key back. Both directions share the options table and the Double adapter that are built once in
 * the constructor.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * [JsonAdapter] for [VehicleEstimatedPriceRequest].
 */
public class VehicleEstimatedPriceRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleEstimatedPriceRequest>() {
  /**
   * selectName returns 0 for "price" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "pricePerDay")

  public override fun fromJson(reader: JsonReader): VehicleEstimatedPriceRequest {
    var pricePerDay: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pricePerDay = doubleAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("pricePerDay", "price", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // pricePerDay is still null only if "price" was absent, for example with {"id":1}, and
    // missingProperty then reports that.
    return VehicleEstimatedPriceRequest(
        pricePerDay = pricePerDay ?: throw JsonUtil.missingProperty("pricePerDay", "price", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VehicleEstimatedPriceRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    doubleAdapter.toJson(writer, value_.pricePerDay)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("VehicleEstimatedPriceRequest").append(')')
      }
}
