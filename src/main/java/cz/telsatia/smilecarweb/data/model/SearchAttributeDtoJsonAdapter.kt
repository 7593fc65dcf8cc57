/*
 * Converts SearchAttributeDto to and from JSON objects by hand. fromJson walks the object key by
 * key, keeps each known field in a nullable local and builds the DTO only after the object ends,
 * while toJson writes the three fields in a fixed order. One String adapter serves both value and
 * label, and the enum goes through its own adapter taken from the same Moshi instance.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

@Suppress("SpellCheckingInspection", "DEPRECATION")
class SearchAttributeDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchAttributeDto>() {
    /**
     * The index order here drives the when branches below: 0 is value, 1 is label and 2 is
     * list_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "label", "list_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "value"
    )

    private val typeAdapter: JsonAdapter<SearchAttributeDto.Type> =
        moshi.adapter<SearchAttributeDto.Type>(
            SearchAttributeDto.Type::class.java,
            emptySet(),
            "listType"
        )

    override fun fromJson(reader: JsonReader): SearchAttributeDto {
        var value: String? = null
        var label: String? = null
        var listType: SearchAttributeDto.Type? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once, unlike an absent key, which is
                    // caught only after endObject.
                    if (value == null) {
                        throw JsonUtil.unexpectedNull("value__", "value", reader)
                    }
                }

                1 -> {
                    label = this.stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw JsonUtil.unexpectedNull("label", "label", reader)
                    }
                }

                2 -> {
                    listType = this.typeAdapter.fromJson(reader)
                    if (listType == null) {
                        throw JsonUtil.unexpectedNull("listType", "list_type", reader)
                    }
                }

                -1 -> {
                    // selectName does not consume a name it cannot match, so both the name and its
                    // value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null. For {"value":"a","label":"b"} this check and the
        // label check pass, and the listType check below throws.
        if (value == null) {
            throw JsonUtil.missingProperty("value__", "value", reader)
        }
        if (label == null) {
            throw JsonUtil.missingProperty("label", "label", reader)
        }
        if (listType == null) {
            throw JsonUtil.missingProperty("listType", "list_type", reader)
        }
        return SearchAttributeDto(value, label, listType)
    }

    override fun toJson(writer: JsonWriter, value_: SearchAttributeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("list_type")
        this.typeAdapter.toJson(writer, value_.listType)
        writer.endObject()
    }

    override fun toString(): String {
        val builder = StringBuilder(40)
        builder.append("GeneratedJsonAdapter(").append("SearchAttributeDto").append(')')
        return builder.toString()
    }
}
