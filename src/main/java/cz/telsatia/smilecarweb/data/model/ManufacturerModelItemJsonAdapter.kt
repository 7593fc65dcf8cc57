/*
 * Turns a JSON object with name, manufacturer_id, manufacturer_name and model_id into a
 * ManufacturerModelItem and back. fromJson fills one nullable local per key, ignores unknown keys,
 * and builds the item after the object ends, failing on any null or absent field. toJson writes
 * the four keys in a fixed order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/** JSON adapter for [ManufacturerModelItem]. */
@Suppress("unused")
class ManufacturerModelItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ManufacturerModelItem>() {
    /**
     * Positions 0 to 3 here are the cases that fromJson's when handles. Reordering the keys
     * without the branches would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of("name", "manufacturer_id", "manufacturer_name", "model_id")
    /**
     * One string adapter serves both name and manufacturer_name, and the int adapter below serves
     * both ids.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "manufacturerId")

    override fun fromJson(reader: JsonReader): ManufacturerModelItem {
        var name: String? = null
        var manufacturerId: Int? = null
        var manufacturerName: String? = null
        var modelId: Int? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("name", "name", reader)
                1 -> manufacturerId = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("manufacturerId", "manufacturer_id", reader)
                2 -> manufacturerName = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("manufacturerName", "manufacturer_name", reader)
                3 -> modelId = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("modelId", "model_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, even a nested object or array, so the
                    // reader lands on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without model_id, for instance, reaches this point with modelId still null and
        // throws a missing-property error.
        return ManufacturerModelItem(
            name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
            manufacturerId = manufacturerId ?: throw JsonUtil.missingProperty("manufacturerId", "manufacturer_id", reader),
            manufacturerName = manufacturerName ?: throw JsonUtil.missingProperty("manufacturerName", "manufacturer_name", reader),
            modelId = modelId ?: throw JsonUtil.missingProperty("modelId", "model_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ManufacturerModelItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("manufacturer_id")
        intAdapter.toJson(writer, value_.manufacturerId)

        writer.name("manufacturer_name")
        stringAdapter.toJson(writer, value_.manufacturerName)

        writer.name("model_id")
        intAdapter.toJson(writer, value_.modelId)

        writer.endObject()
    }

    /**
     * Capacity 43 covers 21 prefix characters, the 21-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ManufacturerModelItem").append(')')
    }
}
