package app.util

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale

/**
 * Converts legacy dates to java.time values in the device's zone.
 */
object DateConverter {
    fun toLocalDateTime(date: Date): LocalDateTime =
        LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
}

/**
 * A null locale means the device's default locale.
 */
fun formatDate(date: LocalDate, style: FormatStyle, locale: Locale?): String =
    DateTimeFormatter.ofLocalizedDate(style).withLocale(locale ?: Locale.getDefault()).format(date)

fun formatTime(time: LocalTime, style: FormatStyle, locale: Locale?): String =
    DateTimeFormatter.ofLocalizedTime(style).withLocale(locale ?: Locale.getDefault()).format(time)

fun formatDateTime(dateTime: LocalDateTime, dateStyle: FormatStyle, timeStyle: FormatStyle, locale: Locale?): String =
    DateTimeFormatter.ofLocalizedDateTime(dateStyle, timeStyle).withLocale(locale ?: Locale.getDefault()).format(dateTime)

fun LocalDate.formatDateDefault(style: FormatStyle = FormatStyle.MEDIUM): String = formatDate(this, style, null)

fun org.joda.time.LocalDate.formatDateDefault(style: FormatStyle = FormatStyle.MEDIUM): String =
    LocalDate.of(year, monthOfYear, dayOfMonth).formatDateDefault(style)

fun LocalTime.formatTimeDefault(style: FormatStyle = FormatStyle.SHORT): String = formatTime(this, style, null)

fun LocalDateTime.formatDateTimeDefault(dateStyle: FormatStyle, timeStyle: FormatStyle): String =
    formatDateTime(this, dateStyle, timeStyle, null)

fun org.joda.time.LocalDateTime.formatDateTimeDefault(dateStyle: FormatStyle, timeStyle: FormatStyle): String =
    LocalDateTime.of(year, monthOfYear, dayOfMonth, hourOfDay, minuteOfHour, secondOfMinute)
        .formatDateTimeDefault(dateStyle, timeStyle)

/**
 * Whole hours from this instant to the other; negative when the other lies before.
 */
fun Instant.hoursBetween(other: Instant): Int = Duration.between(this, other).toHours().toInt()

/**
 * The same instant's day at midnight, in the DateTime's own zone.
 */
fun org.joda.time.DateTime.clearTime(): org.joda.time.DateTime = withTimeAtStartOfDay()

/**
 * The DateTime as a Calendar with the same fields (see DateTime.toCalendar).
 */
val org.joda.time.DateTime.calendar: java.util.Calendar
    get() = toCalendar()

/**
 * The days from this one to [other] (as the calendar view counts them, CalendarUtils.getDatesRange).
 */
fun java.util.Calendar.datesBetween(other: java.util.Calendar): List<java.util.Calendar> =
    com.applandeo.materialcalendarview.CalendarUtils.getDatesRange(this, other)
