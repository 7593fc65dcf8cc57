/*
 * A Moshi adapter that reads and writes SearchDetailVehiclePrices key by key. A fixed options
 * table maps JSON keys to indexes. One shared Price adapter handles all six price keys, and a
 * List<PriceListValue> adapter handles the list. fromJson fills local variables in whatever order
 * the keys arrive and builds the object at the end, while toJson writes the seven keys in a fixed
 * order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchDetailVehiclePricesJsonAdapter(moshi: Moshi) : JsonAdapter<SearchDetailVehiclePrices>() {
  /**
   * The order matters because selectName returns a key's position in this list, and the when
   * branches in fromJson rely on it, so "price" is 0 and "price_list" is 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "price_per_km", "price_per_km_min",
      "price_per_km_max", "price_per_day_min", "price_per_day_max", "price_list")

  private val nullablePriceAdapter: JsonAdapter<Price?> = moshi.adapter(Price::class.java,
      emptySet(), "price")

  private val nullableListOfPriceListValueAdapter: JsonAdapter<List<PriceListValue>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceListValue::class.java), emptySet(),
      "priceList")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SearchDetailVehiclePrices").append(')') }

  override fun fromJson(reader: JsonReader): SearchDetailVehiclePrices {
    reader.beginObject()
    var price: Price? = null
    var pricePerKm: Price? = null
    var pricePerKmMin: Price? = null
    var pricePerKmMax: Price? = null
    var pricePerDayMin: Price? = null
    var pricePerDayMax: Price? = null
    var priceList: List<PriceListValue>? = null

    while (reader.hasNext()) {
      // Any key not in options gives -1. If a key repeats, the later value overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        0 -> price = nullablePriceAdapter.fromJson(reader)
        1 -> pricePerKm = nullablePriceAdapter.fromJson(reader)
        2 -> pricePerKmMin = nullablePriceAdapter.fromJson(reader)
        3 -> pricePerKmMax = nullablePriceAdapter.fromJson(reader)
        4 -> pricePerDayMin = nullablePriceAdapter.fromJson(reader)
        5 -> pricePerDayMax = nullablePriceAdapter.fromJson(reader)
        6 -> priceList = nullableListOfPriceListValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key and a key set to JSON null both leave that property null, so the result cannot
    // tell them apart.
    return SearchDetailVehiclePrices(
        price = price,
        pricePerKm = pricePerKm,
        pricePerKmMin = pricePerKmMin,
        pricePerKmMax = pricePerKmMax,
        pricePerDayMin = pricePerDayMin,
        pricePerDayMax = pricePerDayMax,
        priceList = priceList
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchDetailVehiclePrices?) {
    // Only a non-null object can be written here, and nullSafe() wraps the adapter for nullable
    // input.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    nullablePriceAdapter.toJson(writer, value_.price)
    writer.name("price_per_km")
    nullablePriceAdapter.toJson(writer, value_.pricePerKm)
    writer.name("price_per_km_min")
    nullablePriceAdapter.toJson(writer, value_.pricePerKmMin)
    writer.name("price_per_km_max")
    nullablePriceAdapter.toJson(writer, value_.pricePerKmMax)
    writer.name("price_per_day_min")
    nullablePriceAdapter.toJson(writer, value_.pricePerDayMin)
    writer.name("price_per_day_max")
    nullablePriceAdapter.toJson(writer, value_.pricePerDayMax)
    writer.name("price_list")
    nullableListOfPriceListValueAdapter.toJson(writer, value_.priceList)
    writer.endObject()
  }
}
