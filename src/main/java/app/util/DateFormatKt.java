/*
 * Formats java.time dates, times and date-times with localized styles, and adds small duration and
 * past-time checks. Each format method has a $default companion whose bit mask fills in omitted
 * arguments before delegating.
 */
package app.util;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.Temporal;
import java.util.Locale;

public abstract class DateFormatKt {
    public static final String formatDate(LocalDate date, FormatStyle style, Locale locale) {
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedDate(style);
        // Without a locale the formatter keeps its default format locale; with one, it is rebound
        // to that locale.
        DateTimeFormatter dateTimeFormatter = locale != null ? dateFormatter : null;
        if (dateTimeFormatter != null) {
            dateFormatter = dateTimeFormatter.withLocale(locale);
        }
        return date.format(dateFormatter);
    }

    /**
     * Bit 1 defaults the style to LONG and bit 2 leaves the locale unset.
     */
    public static String formatDate$default(LocalDate date, FormatStyle style, Locale locale, int mask, Object object) {
        if ((mask & 1) != 0) {
            style = FormatStyle.LONG;
        }
        if ((mask & 2) != 0) {
            locale = null;
        }
        return DateFormatKt.formatDate(date, style, locale);
    }

    public static final String formatDateTime(LocalDateTime dateTime, FormatStyle dateStyle, FormatStyle timeStyle, Locale locale) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(dateStyle, timeStyle);
        DateTimeFormatter dateTimeFormatter2 = locale != null ? dateTimeFormatter : null;
        if (dateTimeFormatter2 != null) {
            dateTimeFormatter = dateTimeFormatter2.withLocale(locale);
        }
        return dateTime.format(dateTimeFormatter);
    }

    /**
     * Bits 1, 2 and 4 default the date style to LONG, the time style to SHORT and the locale to
     * none.
     */
    public static String formatDateTime$default(LocalDateTime dateTime, FormatStyle dateStyle, FormatStyle timeStyle, Locale locale, int mask, Object object) {
        if ((mask & 1) != 0) {
            dateStyle = FormatStyle.LONG;
        }
        if ((mask & 2) != 0) {
            timeStyle = FormatStyle.SHORT;
        }
        if ((mask & 4) != 0) {
            locale = null;
        }
        return DateFormatKt.formatDateTime(dateTime, dateStyle, timeStyle, locale);
    }

    public static final String formatTime(LocalTime time, FormatStyle style, Locale locale) {
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedTime(style);
        DateTimeFormatter dateTimeFormatter = locale != null ? dateFormatter : null;
        if (dateTimeFormatter != null) {
            dateFormatter = dateTimeFormatter.withLocale(locale);
        }
        return time.format(dateFormatter);
    }

    /**
     * Bit 1 defaults the style to SHORT and bit 2 leaves the locale unset.
     */
    public static String formatTime$default(LocalTime time, FormatStyle style, Locale locale, int mask, Object object) {
        if ((mask & 1) != 0) {
            style = FormatStyle.SHORT;
        }
        if ((mask & 2) != 0) {
            locale = null;
        }
        return DateFormatKt.formatTime(time, style, locale);
    }

    public static final int hoursBetween(Temporal start, Temporal end) {
        // toHours truncates toward zero, so 90 minutes gives 1, and an end before the start gives
        // a negative count.
        return (int)Duration.between(start, end).toHours();
    }

    public static final boolean isInPast(LocalDateTime dateTime) {
        LocalDateTime localDateTime = dateTime;
        // A null dateTime yields a null Boolean, which booleanOrFalse resolves; otherwise it is
        // compared with the current local time.
        Boolean bl = localDateTime == null ? null : Boolean.valueOf(localDateTime.isBefore(LocalDateTime.now()));
        return BooleanUtilsKt.booleanOrFalse(bl);
    }
}
