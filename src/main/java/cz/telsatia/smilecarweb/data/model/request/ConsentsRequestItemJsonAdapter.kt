/*
 * Converts ConsentsRequestItem to and from a JSON object with a string "code" and a boolean
 * "value". Reading walks the object's names and matches each against options to pick a field. It
 * parses that field with the matching delegate adapter, which is created once at construction, and
 * builds the item only after the whole object is consumed. Writing emits both names in a fixed
 * order. Both fields are required and non-null in either direction.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class ConsentsRequestItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConsentsRequestItem>() {

    /**
     * Index order here is the contract of the when in fromJson: 0 is code and 1 is value, so
     * reordering these names without the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "value"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "value")

    override fun fromJson(reader: JsonReader): ConsentsRequestItem {
        var code: String? = null
        var value_: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names are skipped and a repeated name overwrites the earlier value, so
            // {"code":"a","code":"b","value":true} yields code b.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw JsonUtil.unexpectedNull(
                            "code",
                            "code",
                            reader
                        )
                    }
                }
                1 -> {
                    value_ = booleanAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw JsonUtil.unexpectedNull(
                            "value__",
                            "value",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so an empty object {} fails on code before value is looked
        // at; a JSON null fails earlier, inside its branch.
        return ConsentsRequestItem(
            code = code ?: throw JsonUtil.missingProperty("code", "code", reader),
            value = value_ ?: throw JsonUtil.missingProperty(
                "value__",
                "value",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConsentsRequestItem?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("value")
        booleanAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(41)
            .append("GeneratedJsonAdapter(")
            .append("ConsentsRequestItem")
            .append(')')
            .toString()
}
