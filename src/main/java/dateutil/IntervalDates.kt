package dateutil

import app.util.getDatesInRange
import cz.telsatia.smilecarweb.data.model.DateUnixInterval
import cz.telsatia.smilecarweb.data.model.DayOfWeek
import java.util.Calendar

/**
 * Every day of the interval, both ends included; from and to are Unix seconds.
 */
val DateUnixInterval.intervalDates: List<Calendar>
    get() = getDatesInRange(
        Calendar.getInstance().apply { timeInMillis = from * 1000 },
        Calendar.getInstance().apply { timeInMillis = to * 1000 },
        true
    )

/**
 * The days of the week from day_from to day_to, both ends included, numbered by DayOfWeek.order.
 */
val cz.telsatia.smilecarweb.data.model.DayOfWeekInterval.intervalDaysOfWeek: List<DayOfWeek>
    get() = DayOfWeek.entries.filter { it.order in from..to }
