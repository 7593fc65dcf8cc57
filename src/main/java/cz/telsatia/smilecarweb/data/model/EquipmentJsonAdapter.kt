/*
 * Converts Equipment to and from a JSON object with the keys trans_code, label and
 * description_trans_code; trans_code is required, and the other two may be null or absent.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EquipmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Equipment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trans_code", "label",
        "description_trans_code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "transCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "labelNullable")

    /**
     * Writes the raw labelNullable rather than the label getter, so a missing label stays missing
     * on a round trip instead of becoming the translation code.
     */
    override fun toJson(writer: JsonWriter, value_: Equipment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trans_code")
        stringAdapter.toJson(writer, value_.transCode)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.labelNullable)
        writer.name("description_trans_code")
        nullableStringAdapter.toJson(writer, value_.helpItemDescription)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Equipment {
        var transCode: String? = null
        var label: String? = null
        var helpItemDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for trans_code throws at once through unexpectedNull; a null for
                // label or description_trans_code is kept as null.
                0 -> transCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transCode",
	                "trans_code", reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                2 -> helpItemDescription = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If trans_code never appeared, missingProperty throws after the whole object has been
        // read; unknown keys were skipped earlier and do not affect the result.
        return Equipment(
            transCode = transCode ?: throw Util.missingProperty("transCode", "trans_code", reader),
            labelNullable = label,
            helpItemDescription = helpItemDescription
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Equipment" + ')'
    }
}
