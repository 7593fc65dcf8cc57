package util

import app.util.clearTime
import cz.telsatia.smilecarweb.data.model.DateUnixInterval
import cz.telsatia.smilecarweb.data.model.DayOfWeek
import cz.telsatia.smilecarweb.data.model.DayOfWeekInterval
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * A car's calendar as the API has it: dates as intervals of unix seconds (from the day's start to
 * the next day's start), weekdays as intervals of their order (Monday 0 ... Sunday 6).
 */
fun Calendar.toDateUnixInterval(): DateUnixInterval {
    val start = (clone() as Calendar).clearTime()
    val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
    return DateUnixInterval(TimeUnit.MILLISECONDS.toSeconds(start.timeInMillis), TimeUnit.MILLISECONDS.toSeconds(end.timeInMillis))
}

/** Each day the interval covers, at its start. */
fun DateUnixInterval.toCalendarDates(): List<Calendar> {
    val days = mutableListOf<Calendar>()
    val day = Calendar.getInstance().apply { timeInMillis = TimeUnit.SECONDS.toMillis(from) }.clearTime()
    val end = TimeUnit.SECONDS.toMillis(to)
    do {
        days.add(day.clone() as Calendar)
        day.add(Calendar.DAY_OF_MONTH, 1)
    } while (day.timeInMillis < end)
    return days
}

fun DayOfWeek.toDayOfWeekInterval(): DayOfWeekInterval = DayOfWeekInterval(order.toLong(), order.toLong())

fun DayOfWeekInterval.toDaysOfWeek(): List<DayOfWeek> = DayOfWeek.values().filter { it.order in from..to }

/** Whether the list holds a date on the same day. */
fun Calendar.containsSameDay(dates: List<Calendar>): Boolean = dates.any {
    it[Calendar.YEAR] == this[Calendar.YEAR] && it[Calendar.DAY_OF_YEAR] == this[Calendar.DAY_OF_YEAR]
}
