/*
 * Converts VehiclePrices to and from a JSON object with Moshi. Incoming keys are matched against a
 * fixed options table, and each key's position in that table picks the branch in fromJson. toJson
 * writes the same seven keys back. One shared Price adapter serves all six price fields, and a
 * separate adapter handles the price list; both are fetched from the Moshi instance once, when the
 * adapter is built.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehiclePricesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehiclePrices>() {

    /**
     * Order matters: selectName returns the position of the matched key in this list, so 0 is
     * price and 6 is price_list, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("price", "price_per_km", "price_per_km_min", "price_per_km_max",
            "price_per_day_min", "price_per_day_max", "price_list")

    private val nullablePriceAdapter: JsonAdapter<Price?> =
        moshi.adapter(Price::class.java, emptySet(), "price")

    /**
     * Built from a parameterized List<PriceListValue> type so that Moshi resolves an adapter for
     * the element type instead of for a raw List.
     */
    private val nullableListOfPriceListValueAdapter: JsonAdapter<List<PriceListValue>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PriceListValue::class.java),
            emptySet(), "priceList")

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: JsonReader): VehiclePrices {
        // Every field starts as null, so a key missing from the input leaves that property null in
        // the result; if a key appears twice, the later value overwrites the earlier one.
        var price: Price? = null
        var pricePerKm: Price? = null
        var pricePerKmMin: Price? = null
        var pricePerKmMax: Price? = null
        var pricePerDayMin: Price? = null
        var pricePerDayMax: Price? = null
        var priceList: List<PriceListValue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    price = nullablePriceAdapter.fromJson(reader)
                }
                1 -> {
                    pricePerKm = nullablePriceAdapter.fromJson(reader)
                }
                2 -> {
                    pricePerKmMin = nullablePriceAdapter.fromJson(reader)
                }
                3 -> {
                    pricePerKmMax = nullablePriceAdapter.fromJson(reader)
                }
                4 -> {
                    pricePerDayMin = nullablePriceAdapter.fromJson(reader)
                }
                5 -> {
                    pricePerDayMax = nullablePriceAdapter.fromJson(reader)
                }
                6 -> {
                    priceList = nullableListOfPriceListValueAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so that the whole value, nested objects
                    // included, is consumed and the loop continues at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehiclePrices(
            price = price,
            pricePerKm = pricePerKm,
            pricePerKmMin = pricePerKmMin,
            pricePerKmMax = pricePerKmMax,
            pricePerDayMin = pricePerDayMin,
            pricePerDayMax = pricePerDayMax,
            priceList = priceList
        )
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: JsonWriter, value_: VehiclePrices?) {
        // This adapter refuses a null root value, so callers that may pass null must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same fixed order as the options table, one per property.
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

    override fun toString(): String {
        // A capacity of 35 is exactly the length of GeneratedJsonAdapter(VehiclePrices): 21 + 13 +
        // 1 characters.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("VehiclePrices").append(')')
        }
    }
}
