/*
 * Reads and writes VehiclePriceUpdate as a JSON object with one required key, price_per_km.
 * Unknown keys are skipped, and either an explicit null or an absent key ends in an exception.
 * toJson always writes that single key.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehiclePriceUpdateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehiclePriceUpdate>() {
    private val options: JsonReader.Options = JsonReader.Options.of("price_per_km")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "pricePerKm")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): VehiclePriceUpdate {
        var pricePerKm: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result throws unexpectedNull here, so the missing-property check
                    // after the loop sees only absent keys.
                    pricePerKm =
                        floatAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("pricePerKm", "price_per_km", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehiclePriceUpdate(
            pricePerKm = pricePerKm ?: throw Util.missingProperty("pricePerKm", "price_per_km", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VehiclePriceUpdate?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price_per_km")
        floatAdapter.toJson(writer, value.pricePerKm)
        writer.endObject()
    }

    /**
     * 40 is the exact length: 21 for the prefix, 18 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("VehiclePriceUpdate")
        append(')')
    }
}
