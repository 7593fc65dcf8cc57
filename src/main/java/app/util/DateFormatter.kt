/*
 * Helpers that convert between java.util Date and Calendar, java.time and Joda DateTime, format
 * them for display, and compute day ranges and comparisons. Most Date formatters go through
 * DateConverter.toLocalDateTime and then the FormatStyle-based formatDate and formatTime helpers,
 * passing any locale through. Calendar helpers differ on mutation: withDayBounds works on a copy,
 * while clearTime changes and returns its receiver. This also affects getDatesInRange.
 */
package app.util

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/*
 * Utility functions for formatting and manipulating dates.
 *
 * These functions convert between different date types and formats,
 * format dates for display, calculate date differences, and perform other
 * date-related operations.
 */

fun formatDateShort(date: Date, locale: Locale? = null): String {
    // The time part is dropped after conversion, so only the calendar date is formatted; a null
    // locale is passed on as is.
    return formatDate(DateConverter.toLocalDateTime(date).toLocalDate(), FormatStyle.SHORT, locale)
}


fun formatDateMedium(date: Date): String {
    return DateConverter.toLocalDateTime(date).toLocalDate().formatDateDefault(FormatStyle.MEDIUM)
}


fun formatDateTimeSeconds(date: DateTime): String {
    // HH is the 24-hour clock, so a quarter past two in the afternoon prints as 14:15:00.
    return date.toString(DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
}


fun formatTime(date: Date): String {
    return DateConverter.toLocalDateTime(date).toLocalTime().formatTimeDefault(FormatStyle.SHORT)
}


fun formatTimeShort(date: Date, locale: Locale? = null): String {
    return formatTime(DateConverter.toLocalDateTime(date).toLocalTime(), FormatStyle.SHORT, locale)
}


fun formatDateTime(date: Date, locale: Locale? = null): String {
    return formatDateTime(DateConverter.toLocalDateTime(date), FormatStyle.LONG, FormatStyle.SHORT, locale)
}


fun formatCalendarMedium(calendar: Calendar): String {
    // The Calendar's own time zone is used, so the formatted date matches the day the Calendar
    // itself reports.
    return LocalDateTime.ofInstant(calendar.toInstant(), calendar.timeZone.toZoneId() ?: ZoneId.systemDefault()).toLocalDate()
        .formatDateDefault(FormatStyle.MEDIUM)
}


fun formatDateString(isoString: String): String {
    // The string is parsed by Joda's DateTime constructor, which throws IllegalArgumentException
    // on malformed input.
    return formatDateShort(DateTime(isoString))
}


fun formatDefaultDate(date: DateTime): String {
    return date.toLocalDateTime().toLocalDate().formatDateDefault()
}


fun formatDateShort(date: DateTime): String {
    return date.toLocalDateTime().toLocalDate().formatDateDefault(FormatStyle.SHORT)
}

/**
 * Formats a date and optionally time, depending on the provided parameter.
 * If includeTime is false, only the date portion is formatted and returned.
 *
 * @param date The DateTime object representing the date and time.
 * @param includeTime A boolean flag indicating whether to include the time in the output.
 * @return A formatted date or date-time string.
 */
fun formatDateTimeOptional(date: DateTime, includeTime: Boolean): String {
    return if (includeTime) {
        // Format date and time in short style
        date.toLocalDateTime().formatDateTimeDefault(FormatStyle.SHORT, FormatStyle.SHORT)
    } else {
        // Fallback to formatting only the date
        date.toLocalDateTime().toLocalDate().formatDateDefault(FormatStyle.SHORT)
    }
}

fun formatYear(date: Date, locale: Locale): String {
    val dateFormat = SimpleDateFormat("yyyy", locale)
    return dateFormat.format(date)
}


fun dateToCalendar(date: Date): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = date
    return calendar
}


fun calendarToDate(calendar: Calendar): Date {
    return Date(calendar.timeInMillis)
}


fun Calendar.toDateTime(): DateTime {
    // Calendar months are 0-based and Joda's are 1-based, hence the +1; the zone comes from
    // DateTime.now(), and seconds and millis are zeroed.
    return DateTime.now()
        .withDate(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
        .withTime(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE), 0, 0)
}


fun Date.toDateTime(): DateTime {
    return DateTime(this)
}


fun parseMonthYear(str: String): DateTime? {
    return try {
        // Unparseable input returns null instead of throwing.
        DateTimeFormat.forPattern("MM/YY").parseDateTime(str)
    } catch (e: IllegalArgumentException) {
        null
    }
}


fun withDayBounds(date: Calendar, endOfDay: Boolean = false): Calendar {
    // The input is copied into a fresh default-zone Calendar, so the caller's instance is not
    // modified.
    val newDate = Calendar.getInstance()
    newDate.time = date.time
    if (endOfDay) {
        newDate[Calendar.HOUR_OF_DAY] = 23
        newDate[Calendar.MINUTE] = 59
        newDate[Calendar.SECOND] = 59
    } else {
        newDate[Calendar.HOUR_OF_DAY] = 0
        newDate[Calendar.MINUTE] = 0
        newDate[Calendar.SECOND] = 0
    }
    // Milliseconds are cleared in both branches, so the end of day is 23:59:59.000.
    newDate[Calendar.MILLISECOND] = 0
    return newDate
}


fun getDatesInRange(from: Calendar, to: Calendar?, includeBoundaries: Boolean = false): List<Calendar> {
    if (to == null) {
        // With no end date, only the start can be returned, and only when boundaries are
        // requested.
        return if (includeBoundaries) listOf(from) else emptyList()
    }

    val daysInRange = mutableListOf<Calendar>()

    if (includeBoundaries) {
        // clearTime mutates from itself, so the caller's Calendar loses its time. The diff below
        // is then measured from midnight.
        daysInRange.add(from.clearTime())
    }
    val diff = abs(from.timeInMillis - to.timeInMillis)
    // The conversion truncates: from Monday 00:00 to Thursday 00:00 is 3 days, and the loop adds
    // Tuesday and Wednesday.
    val numDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS).toInt()

    // The range 1..<numDays excludes both ends, so a numDays of 0 or 1 adds no interior days.
    for (i in 1..<numDays) {
        val day = Calendar.getInstance()
        day.timeInMillis = from.timeInMillis
        day.add(Calendar.DATE, i)
        daysInRange.add(day.clearTime())
    }

    if (includeBoundaries) {
        // Like from, the caller's to Calendar is reset to midnight and added by reference.
        daysInRange.add(to.clearTime())
    }

    return daysInRange
}

fun parseIsoDate(dateString: String): Date {
    return try {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.ENGLISH)
        // A parse failure or a null parse result both return the current time, so callers can't
        // tell bad input from now.
        format.parse(dateString) ?: Date()
    } catch (e: Exception) {
        Date() // Fallback to current date if parsing fails
    }
}

fun formatIsoDate(date: Date): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.ENGLISH)
    // Output is always rendered in UTC, so the offset part is always zero.
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(date)
}


fun DateTime.toIsoStartOfDay(): String {
    // The date is taken in the DateTime's own zone, then a fixed UTC midnight suffix is appended.
    return this.toString(DateTimeFormat.forPattern("yyyy-MM-dd")) + "T00:00:00+00:00"
}


fun String.toIsoStartOfYear(): String {
    // The receiver is expected to be a bare year; no validation is done.
    return "$this-01-01T00:00:00+00:00"
}


fun Date.daysBetween(to: Date): Int {
    // Integer division truncates whole hours: 47 hours gives 1 day.
    return this.toInstant().hoursBetween(to.toInstant()) / 24
}
fun DateTime.daysBetween(to: DateTime): Int {
    return this.toDate().daysBetween(to.toDate())
}


fun LocalDate.startOfDayUtc(): Date {
    return Date.from(this.atStartOfDay(ZoneId.of("UTC").normalized()).toInstant())
}


fun LocalDate.endOfDayUtc(): Date {
    // Midnight of the next day minus one second gives 23:59:59 UTC on this date.
    return Date.from(this.plusDays(1).atStartOfDay(ZoneId.of("UTC").normalized()).minusSeconds(1).toInstant())
}

fun Date?.isInFuture(): Boolean {
    // A null date counts as neither future nor past.
    return this?.after(Date()) ?: false
}

fun Date?.isInPast(): Boolean {
    return this?.before(Date()) ?: false
}


fun isBetweenInclusive(date: LocalDate, start: LocalDate, end: LocalDate): Boolean {
    // This matches start <= date <= end; if start is after end, only the two exact boundary dates
    // match.
    return (date.isBefore(end) && date.isAfter(start)) || date == start || date == end
}


fun Calendar.isSameDay(other: Calendar): Boolean {
    // Fields are read in each Calendar's own zone, so the same instant can differ across zones.
    return get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR) &&
            get(Calendar.YEAR) == other.get(Calendar.YEAR)
}


fun Calendar.isSameDayAsAny(days: List<Calendar>): Boolean {
    return days.any { isSameDay(it) }
}


fun Calendar.clearTime(): Calendar {
    // This mutates and returns the receiver.
    this.set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 0, 0, 0)
    this.set(Calendar.MILLISECOND, 0)
    return this
}


fun Date.isToday(): Boolean {
    // Compares against today in the device's default time zone.
    return android.text.format.DateUtils.isToday(this.time)
}


fun LocalDate.isTodayLocal(): Boolean {
    return this == LocalDate.now()
}


fun DateTime.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.set(
        year,             // Year
        monthOfYear - 1, // Month (0-based index)
        dayOfMonth,       // Day of month
        hourOfDay,          // Hour of day
        minuteOfHour,       // Minute of hour
        secondOfMinute       // Second of minute
    )
    // Calendar.getInstance carries the current milliseconds, and set(...) does not touch them, so
    // they are zeroed here.
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar
}
