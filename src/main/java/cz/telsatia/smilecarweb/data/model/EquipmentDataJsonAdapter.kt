/*
 * Converts EquipmentData to and from a JSON object whose single key, equipment, holds the list of
 * AttributeItem values, passing the items to a list adapter obtained from Moshi.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EquipmentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EquipmentData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("equipment")

    private val listOfAttributeItemAdapter: JsonAdapter<List<AttributeItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AttributeItem::class.java),
        emptySet(), "equipments")

    override fun toJson(writer: JsonWriter, value_: EquipmentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("equipment")
        listOfAttributeItemAdapter.toJson(writer, value_.equipments)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): EquipmentData {
        var equipments: List<AttributeItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. An explicit null for equipment fails at once through
            // unexpectedNull, while a missing key fails only after the object ends, through
            // missingProperty. An empty array is accepted and gives a list for which
            // visibleForUser is false.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> equipments = listOfAttributeItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("equipments", "equipment", reader)
            }
        }
        reader.endObject()
        return EquipmentData(
            equipments = equipments ?: throw Util.missingProperty("equipments", "equipment",
	            reader)
        )
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "EquipmentData" + ')'
    }
}
