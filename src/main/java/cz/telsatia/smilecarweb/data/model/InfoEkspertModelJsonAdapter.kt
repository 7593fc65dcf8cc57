/*
 * Converts InfoEkspertModel to and from a JSON object, with one String adapter shared by both
 * fields. Writing emits vehicle_id and then display_name. Reading accepts the keys in any order
 * and skips unknown ones. It builds the model only after endObject, once both values are known.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class InfoEkspertModelJsonAdapter(moshi: Moshi) : JsonAdapter<InfoEkspertModel>() {

    /**
     * selectName in fromJson returns 0 for vehicle_id and 1 for display_name, matching this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vehicle_id", "display_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vehicleId")

    override fun toJson(writer: JsonWriter, value_: InfoEkspertModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vehicle_id")
        stringAdapter.toJson(writer, value_.vehicleId)
        writer.name("display_name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): InfoEkspertModel {
        var vehicleId: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> vehicleId = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("vehicleId", "vehicle_id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("name", "display_name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and raises a missing-property error
        // here. If a key repeats, its last value wins.
        return InfoEkspertModel(
            vehicleId = vehicleId ?: throw JsonUtil.missingProperty("vehicleId", "vehicle_id", reader),
            name = name ?: throw JsonUtil.missingProperty("name", "display_name", reader)
        )
    }

    /**
     * The capacity 38 is the exact length of "GeneratedJsonAdapter(InfoEkspertModel)": 21 + 16 +
     * 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("InfoEkspertModel").append(')')
    }
}
