package calendar

import app.base4.UiEvent

/*
 * One-off events of the rental calendar (CalendarViewModel -> OrderCalendarFragment).
 */

/** Close the calendar. */
object NavigateUpEvent : UiEvent()

/** Drop the days picked in the calendar view. */
object ClearSelectionEvent : UiEvent()

/** A request failed; show its message. */
data class ServiceClient(val message: String) : UiEvent()
