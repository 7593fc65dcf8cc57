/*
 * Reads and writes DayOfWeekInterval as a JSON object whose day_from and day_to keys both hold
 * numbers. fromJson stores each value in a nullable local as it walks the keys and skips unknown
 * ones. Once the object closes, it throws if either key never appeared. toJson writes day_from and
 * then day_to.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DayOfWeekIntervalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DayOfWeekInterval>() {
    /**
     * Index 0 is day_from and index 1 is day_to, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day_from", "day_to")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "from")

    override fun fromJson(reader: JsonReader): DayOfWeekInterval {
        var from: Long? = null
        var to: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here, naming the property from and the key day_from;
                    // a missing key is caught below instead.
                    from = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "from", "day_from", reader
                    )
                }
                1 -> {
                    to = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "to", "day_to", reader
                    )
                }
                -1 -> {
                    // Skipping both the name and the value leaves the reader positioned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"day_to": 3} alone, from is still null, so missingProperty("from", "day_from") is
        // thrown.
        return DayOfWeekInterval(
            from = from ?: throw Util.missingProperty("from", "day_from", reader),
            to = to ?: throw Util.missingProperty("to", "day_to", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DayOfWeekInterval?) {
		// Only non-null values are accepted; nullSafe() wraps the adapter so it writes JSON null
		// instead.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
        writer.beginObject()
        writer.name("day_from")
        longAdapter.toJson(writer, value.from)
        writer.name("day_to")
        longAdapter.toJson(writer, value.to)
        writer.endObject()
    }

    /**
     * The capacity is 39: 21 for the prefix, 17 for DayOfWeekInterval and 1 for the bracket.
     */
    override fun toString(): String = buildString(39) {
	    append("GeneratedJsonAdapter(").append("DayOfWeekInterval").append(')')
    }
}
