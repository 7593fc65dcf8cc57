/*
 * Converts VehicleCalendarUpdate to and from a JSON object with the keys by_date, by_day_of_week
 * and exception_dates. Both DateUnixInterval lists share one delegate adapter, and the day-of-week
 * list has its own. Both delegates are taken from the Moshi instance once, at construction.
 * Reading accepts the keys in any order and builds the object only after the closing brace, so
 * every key must be present with a non-null value.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class VehicleCalendarUpdateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleCalendarUpdate>() {
    /**
     * Positions in this list are the indexes selectName returns in fromJson, so reordering the
     * names here means renumbering the when branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("by_date", "by_day_of_week", "exception_dates")

    /**
     * Serves both by_date and exception_dates; the last argument is only the property name Moshi
     * puts in error messages.
     */
    private val listOfDateUnixIntervalAdapter: JsonAdapter<List<DateUnixInterval>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                DateUnixInterval::class.java
            ),
            emptySet(),
            "unavailableDates"
        )

    private val listOfDayOfWeekIntervalAdapter: JsonAdapter<List<DayOfWeekInterval>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                DayOfWeekInterval::class.java
            ),
            emptySet(),
            "unavailableDayOfWeek"
        )

    /**
     * Writes all three keys in a fixed order. A null value throws rather than writing JSON null,
     * unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VehicleCalendarUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("by_date")
        listOfDateUnixIntervalAdapter.toJson(writer, value_.unavailableDates)
        writer.name("by_day_of_week")
        listOfDayOfWeekIntervalAdapter.toJson(writer, value_.unavailableDayOfWeek)
        writer.name("exception_dates")
        listOfDateUnixIntervalAdapter.toJson(writer, value_.exceptionDates)
        writer.endObject()
    }

    /**
     * Each local starts null and is set only by its key's branch; a key that appears twice keeps
     * the later list.
     */
    override fun fromJson(reader: JsonReader): VehicleCalendarUpdate {
        var unavailableDates: List<DateUnixInterval>? = null
        var unavailableDayOfWeek: List<DayOfWeekInterval>? = null
        var exceptionDates: List<DateUnixInterval>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a present key fails at once with unexpectedNull, which
                // is a different error from the missingProperty thrown below for an absent key.
                0 -> {
                    unavailableDates =
                        listOfDateUnixIntervalAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("unavailableDates", "by_date", reader)
                }

                1 -> {
                    unavailableDayOfWeek =
                        listOfDayOfWeekIntervalAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull(
                                "unavailableDayOfWeek",
                                "by_day_of_week",
                                reader
                            )
                }

                2 -> {
                    exceptionDates =
                        listOfDateUnixIntervalAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull(
                                "exceptionDates",
                                "exception_dates",
                                reader
                            )
                }

                -1 -> {
                    // Names not in options come back as -1 and are dropped together with their
                    // values, so extra keys do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // No field has a default, so any key never seen throws missingProperty here; for example,
        // {"by_date":[],"by_day_of_week":[]} fails on exception_dates.
        return VehicleCalendarUpdate(
            unavailableDates =
                unavailableDates
                    ?: throw JsonUtil.missingProperty("unavailableDates", "by_date", reader),
            unavailableDayOfWeek =
                unavailableDayOfWeek
                    ?: throw JsonUtil.missingProperty(
                        "unavailableDayOfWeek",
                        "by_day_of_week",
                        reader
                    ),
            exceptionDates =
                exceptionDates
                    ?: throw JsonUtil.missingProperty("exceptionDates", "exception_dates", reader)
        )
    }

    /**
     * 43 is the exact length of the built text (21 + 21 + 1 characters) and is used as the
     * builder's initial capacity.
     */
    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(").append("VehicleCalendarUpdate").append(')') }
}
