/*
 * Reads and writes NewRatingItem as a JSON object with a required string "type" and a required int
 * "value", using Moshi's string and primitive int adapters, which are obtained once in the
 * constructor. fromJson collects the two fields in any order, skips unknown keys, and builds the
 * item only after the whole object has been read. toJson always writes both keys in that fixed
 * order.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class NewRatingItemJsonAdapter(moshi: Moshi) : JsonAdapter<NewRatingItem>() {
    /**
     * Indices here are what selectName returns: 0 for "type", 1 for "value", and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "value")

    override fun fromJson(reader: JsonReader): NewRatingItem {
        var type: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws at once, while a repeated key simply
                // overwrites the earlier value.
                0 -> type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "type", "type", reader)
                1 -> value = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                    "value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty is thrown here
        // instead of a partial item being built.
        return NewRatingItem(
            type = type ?: throw JsonUtil.missingProperty("type", "type", reader),
            value = value ?: throw JsonUtil.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NewRatingItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NewRatingItem").append(')')
    }
}
