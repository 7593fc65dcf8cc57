/*
 * Converts between JSON objects and ManufacturerData, where both keys are required and neither may
 * be null. An explicit JSON null fails right away with unexpectedNull. A missing key is found only
 * after the whole object is read, and then missingProperty fails. Unknown keys are skipped. If a
 * key repeats, the last value wins.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * JsonAdapter pro [ManufacturerData].
 */
@Suppress("DEPRECATION", "unused")
class ManufacturerDataJsonAdapter(moshi: Moshi) : JsonAdapter<ManufacturerData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label", "manufacturers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "label"
    )

    /**
     * The type is built with Types.newParameterizedType because List<ManufacturerItem> loses its
     * element type at runtime, so Moshi needs to be told it to pick the adapter for the items.
     */
    private val listOfManufacturerItemAdapter: JsonAdapter<List<ManufacturerItem>> = moshi.adapter<List<ManufacturerItem>>(
        Types.newParameterizedType(List::class.java, ManufacturerItem::class.java),
        emptySet(),
        "manufacturers"
    )

    override fun fromJson(reader: JsonReader): ManufacturerData {
        var label: String? = null
        var manufacturers: List<ManufacturerItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("label", "label", reader)
                }
                1 -> {
                    manufacturers = listOfManufacturerItemAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "manufacturers",
                            "manufacturers",
                            reader
                        )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader placed at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so a JSON object like {"label":"x"} reads fully and then
        // fails on "manufacturers".
        return ManufacturerData(
            label = label ?: throw missingProperty("label", "label", reader),
            manufacturers = manufacturers
                ?: throw missingProperty("manufacturers", "manufacturers", reader)
        )
    }

    /**
     * Rejects a null ManufacturerData, so nullable values need nullSafe(). Both keys are always
     * written.
     */
    override fun toJson(writer: JsonWriter, value_: ManufacturerData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("manufacturers")
        listOfManufacturerItemAdapter.toJson(writer, value_.manufacturers)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("ManufacturerData").append(')')
        }
    }

}
