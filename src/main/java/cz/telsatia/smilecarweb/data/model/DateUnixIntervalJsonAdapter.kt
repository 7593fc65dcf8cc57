/*
 * Reads and writes DateUnixInterval as a JSON object whose date_from and date_to keys hold
 * numbers. fromJson collects each value into a nullable local and skips unknown keys. Only after
 * the object closes does it check that both values were found. toJson writes the two keys in a
 * fixed order, and unlike DateInterval both keys are required.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DateUnixIntervalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DateUnixInterval>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date_from", "date_to")
    /**
     * One adapter serves both fields, and the "from" argument only names the property used in its
     * error messages.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "from")

    override fun fromJson(reader: JsonReader): DateUnixInterval {
        // Null here means the key has not been seen yet, which is what the missingProperty checks
        // below test.
        var from: Long? = null
        var to: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected at once, with an error naming the Kotlin property
                    // and the JSON key, here from and date_from.
                    from = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "from", "date_from", reader
                    )
                }
                1 -> {
                    to = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "to", "date_to", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"date_from": 5} fails here, because to is still null.
        return DateUnixInterval(
            from = from ?: throw Util.missingProperty("from", "date_from", reader),
            to = to ?: throw Util.missingProperty("to", "date_to", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DateUnixInterval?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
        writer.beginObject()
        writer.name("date_from")
        longAdapter.toJson(writer, value.from)
        writer.name("date_to")
        longAdapter.toJson(writer, value.to)
        writer.endObject()
    }

    /**
     * The capacity is 38: 21 for the prefix, 16 for DateUnixInterval and 1 for the closing
     * bracket.
     */
    override fun toString(): String = buildString(38) {
	    append("GeneratedJsonAdapter(").append("DateUnixInterval").append(')')
    }
}
