/*
 * Converts VehicleEquipment to and from a JSON object with the keys trans_code, label and value,
 * where value carries the available flag. fromJson reads the keys in any order into local nullable
 * slots, matching them by their index in options, and builds the object only after the closing
 * brace. toJson writes the three keys back in a fixed order. Both directions use the string and
 * boolean adapters taken from the Moshi instance at construction.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleEquipmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleEquipment>() {
    /**
     * The index order here decides the when branches below: 0 is trans_code, 1 is label, 2 is
     * value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trans_code", "label", "value")

    /**
     * One adapter serves both transCode and label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "transCode")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "available")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): VehicleEquipment {
        // Null means the key has not been seen yet; a key that repeats simply overwrites the
        // earlier value.
        var transCode: String? = null
        var label: String? = null
        var available: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Any null result from the adapter throws unexpectedNull at once, naming both
                    // the Kotlin property and the JSON key.
                    transCode =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "transCode",
                            "trans_code",
                            reader,
                        )
                }

                1 -> {
                    label =
                        stringAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "label",
                            "label",
                            reader,
                        )
                }

                2 -> {
                    // The JSON key value fills the available property, so {"value": true} yields
                    // available = true.
                    available =
                        booleanAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull(
                            "available",
                            "value",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects or arrays included, so
                    // unknown keys never break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its slot null and throws missingProperty, so all three
        // keys are required.
        return VehicleEquipment(
            transCode =
                transCode ?: throw Util.missingProperty(
                    "transCode",
                    "trans_code",
                    reader,
                ),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            available =
                available ?: throw Util.missingProperty(
                    "available",
                    "value",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VehicleEquipment?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trans_code")
        stringAdapter.toJson(writer, value.transCode)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        booleanAdapter.toJson(writer, value.available)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 for the prefix, 16 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("VehicleEquipment")
        append(')')
    }
}
