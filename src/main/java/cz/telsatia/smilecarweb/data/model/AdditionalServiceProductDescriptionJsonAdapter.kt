/*
 * Reads and writes AdditionalServiceProductDescription, in which "type" is required and non-null
 * while "content" is optional. The enum goes through the adapter Moshi supplies for
 * AdditionalServiceProductDescriptionType, and content goes through a nullable String adapter.
 * fromJson collects keys by their index in options, skips unknown ones and checks after the loop
 * that a type was seen. toJson always writes both names.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class AdditionalServiceProductDescriptionJsonAdapter(moshi: Moshi) :
        JsonAdapter<AdditionalServiceProductDescription>() {
    /**
     * The indexes 0 for "type" and 1 for "content" must match fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content")

    private val additionalServiceProductDescriptionTypeAdapter:
            JsonAdapter<AdditionalServiceProductDescriptionType> =
                    moshi.adapter(
                            AdditionalServiceProductDescriptionType::class.java, emptySet(), "type"
                    )

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "content")

    override fun toString(): String {
        // Capacity 57 is the exact length: 21 + 35 + 1.
        return StringBuilder(57).append("GeneratedJsonAdapter(").append("AdditionalServiceProductDescription").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): AdditionalServiceProductDescription {
        reader.beginObject()
        var type: AdditionalServiceProductDescriptionType? = null
        var content: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra server fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "type": null fails immediately, naming both the property and the
                // JSON key.
                0 -> type = additionalServiceProductDescriptionTypeAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("type", "type", reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing key fails only after the object is closed; for example, {"content":"x"} throws
        // missingProperty for "type".
        return AdditionalServiceProductDescription(type ?: throw JsonUtil.missingProperty("type", "type", reader),
                content)
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalServiceProductDescription?) {
        if (value_ == null) {
            // Writing a null top-level value requires wrapping with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        additionalServiceProductDescriptionTypeAdapter.toJson(writer, value_.type)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
