/*
 * Converts PricingBreakdown to and from JSON objects with the keys title, price and items, passing
 * each value to a nested Moshi adapter. Every field is optional. Because items holds further
 * PricingBreakdown entries, a breakdown can nest to any depth.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
class PricingBreakdownJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PricingBreakdown>() {
    /**
     * The order of the keys sets the indices selectName returns: title is 0, price 1 and items 2,
     * and any other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "price", "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val nullablePriceAdapter: JsonAdapter<Price?> =
        moshi.adapter(Price::class.java, emptySet(), "price")

    private val nullableListOfPricingBreakdownAdapter: JsonAdapter<List<PricingBreakdown>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PricingBreakdown::class.java),
            emptySet(),
            "items"
        )

    /**
     * The capacity of 38 is exactly the length of the label built below, so the builder never has
     * to grow.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PricingBreakdown").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: PricingBreakdown?) {
        // Null is refused rather than written as JSON null; callers that need JSON null go through
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All three names are written even when their value is null, and the writer's
        // serializeNulls setting decides whether those null pairs appear in the output.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("price")
        nullablePriceAdapter.toJson(writer, value_.price)
        writer.name("items")
        nullableListOfPricingBreakdownAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): PricingBreakdown {
        // An absent key and an explicit JSON null both leave these locals null, and no key is
        // required, so {} yields PricingBreakdown(null, null, null); if a key repeats, its last
        // value wins.
        var title: String? = null
        var price: Price? = null
        var items: List<PricingBreakdown>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    title = nullableStringAdapter.fromJson(reader)

                1 ->
                    price = nullablePriceAdapter.fromJson(reader)

                2 ->
                    items = nullableListOfPricingBreakdownAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PricingBreakdown(
            title = title,
            price = price,
            items = items
        )
    }
}
