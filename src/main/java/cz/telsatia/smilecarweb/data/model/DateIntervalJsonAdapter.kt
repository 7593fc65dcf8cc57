/*
 * Reads and writes DateInterval as a JSON object with date_from and date_to keys, handing each
 * value to the Date adapter that the Moshi instance supplies. Both fields are nullable, so
 * fromJson never rejects a missing or null key and leaves that end null instead.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Date

class DateIntervalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DateInterval>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date_from", "date_to")
    /**
     * The lookup runs when this adapter is built, so the Moshi instance must already handle Date.
     * Both keys share this one adapter and therefore use the same date format.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "from")

    override fun fromJson(reader: JsonReader): DateInterval {
        var from: Date? = null
        var to: Date? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed there. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    from = nullableDateAdapter.fromJson(reader)
                }
                1 -> {
                    to = nullableDateAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DateInterval(
            from = from,
            to = to
        )
    }

    override fun toJson(writer: JsonWriter, value: DateInterval?) {
		// Only non-null values are accepted; nullSafe() wraps the adapter so it writes JSON null
		// instead.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
        writer.beginObject()
        writer.name("date_from")
        nullableDateAdapter.toJson(writer, value.from)
        writer.name("date_to")
        nullableDateAdapter.toJson(writer, value.to)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length: 21 for the prefix, 12 for DateInterval and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(34) {
	    append("GeneratedJsonAdapter(").append("DateInterval").append(')')
    }
}
