package app.util

import org.joda.time.DateTime
import java.time.LocalDateTime
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale

/**
 * Extension forms of the DateUtil, DateConverter and DateFormatter helpers.
 */
fun Date.dateToDateTime(): DateTime = DateTime(time)

fun Date.toLocalDateTime(): LocalDateTime = DateConverter.toLocalDateTime(this)

fun Date.formatDateMedium(): String = DateUtil.formatDateMedium(this)

/** The time alone, short style, in [locale]. */
fun Date.formatTimeShort(locale: Locale? = null): String = formatTimeShort(this, locale)

/** The time alone, short style, in the device's locale. */
fun Date.formatTimeLocalized(): String = formatTime(this)

/** A null locale means the device's default locale. */
fun LocalDateTime.formatDateTime(dateStyle: FormatStyle, timeStyle: FormatStyle, locale: Locale? = null): String =
    formatDateTime(this, dateStyle, timeStyle, locale)
