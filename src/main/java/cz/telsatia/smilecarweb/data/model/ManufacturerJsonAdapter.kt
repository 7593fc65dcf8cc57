/*
 * Reads and writes Manufacturer as a JSON object that holds only an id number and a name string.
 * fromJson skips any other key, rejects a null value as soon as it is read, and rejects a missing
 * key once the object ends. toJson writes both keys back in the same order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

/** JSON adapter for [Manufacturer]. */
@Suppress("unused")
class ManufacturerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Manufacturer>() {
    /**
     * Index 0 is id and index 1 is name, matching the when branches below.
     */
    private val options = JsonReader.Options.of("id", "name")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): Manufacturer {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Both locals are set only if both keys appeared, so an object such as {"id":5} fails on
        // name.
        reader.endObject()
        return Manufacturer(
            id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
            name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Manufacturer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    /**
     * Capacity 34 equals the prefix's 21 characters plus 12 for the type name and one for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Manufacturer").append(')')
    }
}
