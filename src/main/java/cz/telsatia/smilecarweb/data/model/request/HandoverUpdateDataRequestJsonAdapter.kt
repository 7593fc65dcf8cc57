/*
 * Converts HandoverUpdateDataRequest to and from JSON, mapping the Kotlin property fuelLevel onto
 * the JSON key fuel_level. fromJson loops over the object's names and routes each through options
 * to the float or int delegate. It builds the request after endObject. toJson writes mileage, then
 * fuel_level. Both fields are required, and error messages name the Kotlin property and the JSON
 * key together.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class HandoverUpdateDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HandoverUpdateDataRequest>() {

    /**
     * Position 0 is mileage and 1 is fuel_level, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mileage", "fuel_level")

    /**
     * Mileage is held as a 32-bit float, so a large reading loses precision: 123456789 is stored
     * as 123456792.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "mileage")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "fuelLevel")

    override fun fromJson(reader: JsonReader): HandoverUpdateDataRequest {
        var mileage: Float? = null
        var fuelLevel: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mileage = floatAdapter.fromJson(reader)
                    if (mileage == null) {
                        throw JsonUtil.unexpectedNull("mileage", "mileage", reader)
                    }
                }
                1 -> {
                    fuelLevel = intAdapter.fromJson(reader)
                    if (fuelLevel == null) {
                        throw JsonUtil.unexpectedNull("fuelLevel", "fuel_level", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key missing from an otherwise valid object, for example {"mileage":10.5}, throws
        // missingProperty naming fuelLevel and fuel_level.
        return HandoverUpdateDataRequest(
            mileage = mileage ?: throw JsonUtil.missingProperty("mileage", "mileage", reader),
            fuelLevel = fuelLevel ?: throw JsonUtil.missingProperty("fuelLevel", "fuel_level", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HandoverUpdateDataRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("mileage")
        floatAdapter.toJson(writer, value_.mileage)
        writer.name("fuel_level")
        intAdapter.toJson(writer, value_.fuelLevel)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(47)
            .append("GeneratedJsonAdapter(")
            .append("HandoverUpdateDataRequest")
            .append(')')
            .toString()
}
