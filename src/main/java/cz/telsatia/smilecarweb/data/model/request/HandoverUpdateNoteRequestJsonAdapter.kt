/*
 * Converts HandoverUpdateNoteRequest to and from a JSON object with a single required string key,
 * note. fromJson skips any other names, reads note through the String delegate and builds the
 * request after the object closes. toJson writes the one key back.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class HandoverUpdateNoteRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HandoverUpdateNoteRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("note")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "note")

    override fun fromJson(reader: JsonReader): HandoverUpdateNoteRequest {
        var note: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated note key overwrites the earlier one, so the last occurrence wins;
                    // a JSON null stops parsing here with unexpectedNull.
                    note = stringAdapter.fromJson(reader)
                    if (note == null) {
                        throw JsonUtil.unexpectedNull("note", "note", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An empty string is accepted; only an absent key, as in {}, reaches missingProperty.
        return HandoverUpdateNoteRequest(
            note = note ?: throw JsonUtil.missingProperty("note", "note", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HandoverUpdateNoteRequest?) {
        // The adapter never writes JSON null for the whole request; callers that may pass null
        // must use the nullSafe() wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("note")
        stringAdapter.toJson(writer, value_.note)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(47)
            .append("GeneratedJsonAdapter(")
            .append("HandoverUpdateNoteRequest")
            .append(')')
            .toString()
}
