// Part of the Material date picker stand-in: days as UTC midnight milliseconds.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

final class UtcDates {
    private UtcDates() {
    }

    static Calendar utcCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }

    static long canonicalYearMonthDay(long timeInMillis) {
        Calendar c = utcCalendar();
        c.setTimeInMillis(timeInMillis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static long todayUtcMidnight() {
        return canonicalYearMonthDay(System.currentTimeMillis());
    }
}
