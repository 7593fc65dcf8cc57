/*
 * Reads and writes VehicleHashOnly as a JSON object whose only known key is hash. fromJson skips
 * any other key and throws if hash is missing or null. toJson always writes exactly that one key.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleHashOnlyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleHashOnly>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hash")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "hash")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): VehicleHashOnly {
        var hash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result throws unexpectedNull here, before the missing-property check
                    // after the loop is reached.
                    hash =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("hash", "hash", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleHashOnly(
            hash = hash ?: throw Util.missingProperty("hash", "hash", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VehicleHashOnly?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)
        writer.endObject()
    }

    /**
     * 37 is the exact length: 21 for the prefix, 15 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("VehicleHashOnly")
        append(')')
    }
}
