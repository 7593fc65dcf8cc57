/*
 * Static helpers that read and write Calendar fields, plus two that step to a neighbouring month.
 * The stepping helpers work on a clone, while the setters change the given instance.
 */
package util.calendar

import weekday.DayOfWeek2
import weekday.DayOfWeeks
import java.util.Calendar

object CalendarUtils {
    @JvmStatic
    fun previousMonthEnd(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        add(Calendar.MONTH, -1)
        set(Calendar.DAY_OF_MONTH, getDaysInMonth(this))
    }

    @JvmStatic
    fun nextMonthStart(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        add(Calendar.MONTH, 1)
        set(Calendar.DAY_OF_MONTH, 1)
    }

    @JvmStatic
    fun setDayOfMonth(calendar: Calendar, day: Int) {
        calendar[Calendar.DAY_OF_MONTH] = day
    }

    @JvmStatic
    fun getDaysInMonth(calendar: Calendar): Int =
        calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

    @JvmStatic
    fun getDayOfMonth(calendar: Calendar): Int = calendar[Calendar.DAY_OF_MONTH]

    @JvmStatic
    fun getDayOfWeek(calendar: Calendar): DayOfWeek2 =
        DayOfWeeks.fromCalendarDay(calendar[Calendar.DAY_OF_WEEK])

    @JvmStatic
    fun getYear(calendar: Calendar): Int = calendar[Calendar.YEAR]

    @JvmStatic
    fun setYear(calendar: Calendar, year: Int) {
        calendar[Calendar.YEAR] = year
    }

    /**
     * Calendar.MONTH is zero-based, so January is 0.
     */
    @JvmStatic
    fun getMonth(calendar: Calendar): Int = calendar[Calendar.MONTH]

    @JvmStatic
    fun setMonth(calendar: Calendar, month: Int) {
        calendar[Calendar.MONTH] = month
    }
}
