/*
 * Orders Calendar instances chronologically by epoch milliseconds, earliest first.
 */
package app.calendar2

import java.util.Calendar

class CalendarTimeComparator : Comparator<Calendar> {
    override fun compare(o1: Calendar, o2: Calendar): Int =
        compareValues(o1.timeInMillis, o2.timeInMillis)
}
