/*
 * Moshi adapter that writes and reads SearchParamsOrder as a JSON object with the string fields by
 * and type. On read, it builds the value through SearchParamsOrder.getBy.
 */
package cz.telsatia.smilecarweb.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import cz.telsatia.smilecarweb.data.model.SearchParamsOrder

class SearchParamsOrderAdapter : JsonAdapter<SearchParamsOrder?>() {

    private val options = JsonReader.Options.of("by", "type")

    /**
     * A null value still emits an object, and its null fields are written or dropped according to
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: SearchParamsOrder?) {
        writer.beginObject()
        writer.name("by").value(value?.by)
        writer.name("type").value(value?.type)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SearchParamsOrder? {
        var by: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index in options, so 0 is by and 1 is type; unknown keys are
            // skipped.
            when (reader.selectName(options)) {
                0 -> by = reader.nextString()
                1 -> type = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // If either key is missing, this throws a JsonDataException that names it.
        return SearchParamsOrder.getBy(
            by ?: throw Util.unexpectedNull("by", "by", reader),
            type ?: throw Util.unexpectedNull("type", "type", reader)
        )
    }
}
