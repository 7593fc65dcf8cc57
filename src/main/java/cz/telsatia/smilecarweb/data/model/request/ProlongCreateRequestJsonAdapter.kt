/*
 * Converts ProlongCreateRequest to and from a JSON object with the keys date_from, date_to and
 * message. fromJson reads keys in any order into local nullables, skips unknown keys, and builds
 * the object only after endObject. toJson always writes all three keys in a fixed order. Both
 * dates share one Date adapter, fetched once from the given Moshi.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.util.Date

class ProlongCreateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProlongCreateRequest>() {
    /**
     * selectName returns a position in this list, so the indices 0, 1 and 2 in fromJson must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_from",
        "date_to", "message")

    /**
     * The date text format is whatever Date adapter the Moshi instance supplies; this class adds
     * none.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "dateFrom")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    /**
     * Capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ProlongCreateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ProlongCreateRequest {
        var dateFrom: Date? = null
        var dateTo: Date? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while a key that never appears is
                // caught only after the loop; a repeated key keeps its last value.
                0 -> dateFrom = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateFrom",
                        "date_from", reader)
                1 -> dateTo = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTo",
                        "date_to", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProlongCreateRequest(
            dateFrom = dateFrom ?: throw Util.missingProperty("dateFrom", "date_from", reader),
            dateTo = dateTo ?: throw Util.missingProperty("dateTo", "date_to", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProlongCreateRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_from")
        dateAdapter.toJson(writer, value.dateFrom)
        writer.name("date_to")
        dateAdapter.toJson(writer, value.dateTo)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
