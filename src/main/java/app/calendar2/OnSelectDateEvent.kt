/*
 * Carries the start and end DateTimes of a confirmed calendar selection.
 */
package app.calendar2

import org.joda.time.DateTime

data class OnSelectDateEvent(
    val from: DateTime,
    val to: DateTime
) : CalendarEvent()
