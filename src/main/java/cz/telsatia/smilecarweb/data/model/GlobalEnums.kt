/*
 * Maps the app's DayOfWeek enum to and from java.util.Calendar day-of-week constants, one case per
 * day in each direction.
 */
package cz.telsatia.smilecarweb.data.model

import java.util.Calendar

fun DayOfWeek.toCalendarDays(): Int {
    return when (this) {
        DayOfWeek.MONDAY -> Calendar.MONDAY
        DayOfWeek.TUESDAY -> Calendar.TUESDAY
        DayOfWeek.WEDNESDAY -> Calendar.WEDNESDAY
        DayOfWeek.THURSDAY -> Calendar.THURSDAY
        DayOfWeek.FRIDAY -> Calendar.FRIDAY
        DayOfWeek.SATURDAY -> Calendar.SATURDAY
        DayOfWeek.SUNDAY -> Calendar.SUNDAY
    }
}

/**
 * Any Int that is not a Calendar day constant, such as 0 or 8, falls back to MONDAY instead of
 * throwing. Only SUNDAY through SATURDAY map back exactly.
 */
fun Int.toDayOfWeek(): DayOfWeek {
    return when (this) {
        Calendar.SUNDAY -> DayOfWeek.SUNDAY
        Calendar.MONDAY -> DayOfWeek.MONDAY
        Calendar.TUESDAY -> DayOfWeek.TUESDAY
        Calendar.WEDNESDAY -> DayOfWeek.WEDNESDAY
        Calendar.THURSDAY -> DayOfWeek.THURSDAY
        Calendar.FRIDAY -> DayOfWeek.FRIDAY
        Calendar.SATURDAY -> DayOfWeek.SATURDAY
        else -> DayOfWeek.MONDAY
    }
}
