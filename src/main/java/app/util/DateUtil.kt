package app.util

import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Date helpers for the API's ISO 8601 timestamps, e.g. "2024-05-01T10:00:00+0000".
 */
object DateUtil {
    private const val ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZZ"

    /**
     * A string that does not parse gives the current time.
     */
    @JvmStatic
    fun parseIsoDate(value: String): Date = try {
        SimpleDateFormat(ISO_PATTERN, Locale.ENGLISH).parse(value) ?: Date()
    } catch (e: Exception) {
        Date()
    }

    /**
     * Always written in UTC.
     */
    @JvmStatic
    fun formatIsoDate(date: Date): String = SimpleDateFormat(ISO_PATTERN, Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(date)

    /**
     * The date in the device locale's medium style, e.g. "May 1, 2024".
     */
    @JvmStatic
    fun formatDateMedium(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)

    /**
     * A null date is neither in the future nor in the past.
     */
    @JvmStatic
    fun isInFuture(date: Date?): Boolean = date?.after(Date()) ?: false

    @JvmStatic
    fun isInPast(date: Date?): Boolean = date?.before(Date()) ?: false

    /**
     * Both ends count as inside.
     */
    @JvmStatic
    fun isBetweenInclusive(date: LocalDate, start: LocalDate, end: LocalDate): Boolean =
        !date.isBefore(start) && !date.isAfter(end)

    /** The first instant of the day in UTC. */
    @JvmStatic
    fun startOfDayUtc(date: LocalDate): Date = Date.from(date.atStartOfDay(java.time.ZoneOffset.UTC).toInstant())

    /** The last millisecond of the day in UTC. */
    @JvmStatic
    fun endOfDayUtc(date: LocalDate): Date = Date(startOfDayUtc(date.plusDays(1)).time - 1)

    /** The same instant as a Joda DateTime; null stays null. */
    @JvmStatic
    fun dateToDateTime(date: Date?): DateTime? = date?.let { DateTime(it.time) }

    @JvmStatic
    fun calendarToDateTime(calendar: Calendar): DateTime = calendar.toDateTime()

    @JvmStatic
    fun toCalendar(dateTime: DateTime): Calendar = dateTime.toCalendar()

    /** Whole days from [from] to [to]; negative when [to] is earlier. */
    @JvmStatic
    fun daysBetween(from: Date, to: Date): Int = Days.daysBetween(DateTime(from.time), DateTime(to.time)).days

    /** Whole hours from [from] to [to]; negative when [to] is earlier. */
    @JvmStatic
    fun hoursBetween(from: Date, to: Date): Int = Hours.hoursBetween(DateTime(from.time), DateTime(to.time)).hours

    @JvmStatic
    fun hoursBetween(from: DateTime, to: DateTime): Int = Hours.hoursBetween(from, to).hours

    /** Date and time in the medium date and short time format of the default locale. */
    @JvmStatic
    fun format(dateTime: DateTime): String = formatDateTime(dateTime.toDate())

    /** The date alone, in the medium date format of the default locale. */
    @JvmStatic
    fun formatDefaultDate(dateTime: DateTime): String = formatDateMedium(dateTime.toDate())

    /** The start of the date's day as an ISO date-time string. */
    @JvmStatic
    fun toIsoStartOfDay(dateTime: DateTime): String = formatIsoDate(dateTime.withTimeAtStartOfDay().toDate())
}
