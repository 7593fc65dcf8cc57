/*
 * Converts VehicleCalendar to and from JSON with Moshi, delegating each list and the nullable ints
 * to adapters fetched once from the Moshi instance at construction. fromJson matches keys against
 * a fixed options table whose indexes drive a when block, skips unknown keys, and records in a bit
 * mask which properties were present. When all six keys were seen, it calls the primary
 * constructor directly. Otherwise it reflectively uses the Kotlin defaults constructor, passing
 * the mask so that absent properties take their declared defaults. toJson always writes all six
 * keys.
 */
package cz.telsatia.smilecarweb.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date
import kotlin.jvm.internal.DefaultConstructorMarker

internal class VehicleCalendarJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleCalendar>() {

    /**
     * Index order here is the contract for the when branches in fromJson: index 0 is
     * disabled_week_days through index 5 for max_days.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disabled_week_days",
            "exception_dates",
            "unavailable_dates",
            "reservation_dates",
            "min_days",
            "max_days")

    private val listOfDayOfWeekIntervalAdapter: JsonAdapter<List<DayOfWeekInterval>> =
            moshi.adapter<List<DayOfWeekInterval>>(Types.newParameterizedType(List::class.java, DayOfWeekInterval::class.java),
            emptySet(), "disabledWeekDays")

    /**
     * Both exception_dates and unavailable_dates use this adapter, since they share the element
     * type.
     */
    private val listOfDateUnixIntervalAdapter: JsonAdapter<List<DateUnixInterval>> =
            moshi.adapter<List<DateUnixInterval>>(Types.newParameterizedType(List::class.java, DateUnixInterval::class.java),
            emptySet(), "exceptionDates")

    private val listOfDateAdapter: JsonAdapter<List<Date>> =
            moshi.adapter<List<Date>>(Types.newParameterizedType(List::class.java, Date::class.java),
            emptySet(), "reservationDates")

    /**
     * Both min_days and max_days use this one boxed-Int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "minDaysInternal")

    @Volatile
    private var constructorRef: Constructor<VehicleCalendar>? = null

    override fun fromJson(reader: JsonReader): VehicleCalendar {
        var disabledWeekDays: List<DayOfWeekInterval>? = null
        var exceptionDates: List<DateUnixInterval>? = null
        var unavailableDates: List<DateUnixInterval>? = null
        var reservationDates: List<Date>? = null
        var minDaysInternal: Int? = null
        var maxDaysInternal: Int? = null
        // Each cleared bit marks a property read from JSON; set bits fall back to the constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a list throws an error naming both the property
                    // and the key, instead of falling back to the empty default.
                    disabledWeekDays =
                            listOfDayOfWeekIntervalAdapter.fromJson(reader) ?: throw unexpectedNull("disabledWeekDays",
                            "disabled_week_days", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    exceptionDates =
                            listOfDateUnixIntervalAdapter.fromJson(reader) ?: throw unexpectedNull("exceptionDates",
                            "exception_dates", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    unavailableDates =
                            listOfDateUnixIntervalAdapter.fromJson(reader) ?: throw unexpectedNull("unavailableDates",
                            "unavailable_dates", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    reservationDates =
                            listOfDateAdapter.fromJson(reader) ?: throw unexpectedNull("reservationDates",
                            "reservation_dates", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // Unlike the lists, null is accepted here. An explicit null still clears the
                    // bit, so the property stays null instead of taking its default of 0 or
                    // Int.MAX_VALUE.
                    minDaysInternal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    maxDaysInternal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // -64 is -1 with the low six bits cleared, meaning every key was seen, so every list
        // variable is non-null and the !! assertions cannot fail.
        if (mask0 == -64) {
            return VehicleCalendar(
                    disabledWeekDays!!,
                    exceptionDates!!,
                    unavailableDates!!,
                    reservationDates!!,
                    minDaysInternal,
                    maxDaysInternal)
        }
        else {
            // Example: if only max_days was absent, mask0 is -64 | 0x20 = -32. The defaults
            // constructor then applies Int.MAX_VALUE for maxDaysInternal and uses the five values
            // that were read. The trailing null fills the DefaultConstructorMarker parameter.
            val localConstructor: Constructor<VehicleCalendar> = this.constructorRef ?:
                    VehicleCalendar::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java,
                    List::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    disabledWeekDays,
                    exceptionDates,
                    unavailableDates,
                    reservationDates,
                    minDaysInternal,
                    maxDaysInternal,
                    mask0,
                    null)
        }
    }

    /**
     * min_days and max_days are written from the raw properties, without the normalization applied
     * by minDays and maxDays.
     */
    override fun toJson(writer: JsonWriter, value: VehicleCalendar?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disabled_week_days")
        listOfDayOfWeekIntervalAdapter.toJson(writer, value.disabledWeekDays)
        writer.name("exception_dates")
        listOfDateUnixIntervalAdapter.toJson(writer, value.exceptionDates)
        writer.name("unavailable_dates")
        listOfDateUnixIntervalAdapter.toJson(writer, value.unavailableDates)
        writer.name("reservation_dates")
        listOfDateAdapter.toJson(writer, value.reservationDates)
        writer.name("min_days")
        nullableIntAdapter.toJson(writer, value.minDaysInternal)
        writer.name("max_days")
        nullableIntAdapter.toJson(writer, value.maxDaysInternal)
        writer.endObject()
    }

    /**
     * 37 is only a capacity hint for the builder; the text is appended in full either way.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VehicleCalendar").append(')')
    }
}
