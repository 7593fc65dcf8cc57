// Stand-in for Material Calendar View (applandeo) CalendarUtils.
package com.applandeo.materialcalendarview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Compares days by year and day of year only, ignoring the time of day.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** Every day from firstDay to lastDay, both included, at the time of day of firstDay. */
    public static List<Calendar> getDatesRange(Calendar firstDay, Calendar lastDay) {
        List<Calendar> days = new ArrayList<>();
        if (firstDay == null || lastDay == null) {
            return days;
        }
        Calendar day = (Calendar) firstDay.clone();
        Calendar last = (Calendar) lastDay.clone();
        while (!isAfterDay(day, last)) {
            days.add((Calendar) day.clone());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    static boolean isAfterDay(Calendar a, Calendar b) {
        if (a.get(Calendar.YEAR) != b.get(Calendar.YEAR)) {
            return a.get(Calendar.YEAR) > b.get(Calendar.YEAR);
        }
        return a.get(Calendar.DAY_OF_YEAR) > b.get(Calendar.DAY_OF_YEAR);
    }

    static boolean isSameDay(Calendar a, Calendar b) {
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
