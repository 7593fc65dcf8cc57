/*
 * Reads and writes ReservationCalendarRequest as a JSON object with the optional keys from and to.
 * Both keys go through one Date adapter from the given Moshi with no null checks. A missing key
 * and an explicit null both give a null date, and {} gives a request with both dates null.
 */
package cz.telsatia.smilecarweb.data.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class ReservationCalendarRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReservationCalendarRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "from")

    /**
     * 48 is the exact result length: 21 for the prefix, 26 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ReservationCalendarRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReservationCalendarRequest {
        var from: Date? = null
        var to: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> from = nullableDateAdapter.fromJson(reader)
                1 -> to = nullableDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReservationCalendarRequest(
            from = from,
            to = to
        )
    }

    override fun toJson(writer: JsonWriter, value: ReservationCalendarRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always named, and a null date is handed to the Date adapter unchanged.
        writer.name("from")
        nullableDateAdapter.toJson(writer, value.from)
        writer.name("to")
        nullableDateAdapter.toJson(writer, value.to)
        writer.endObject()
    }
}
