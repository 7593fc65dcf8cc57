package calendar2

import app.base4.UiEvent

/*
 * One-off events of the reservation calendar (CalendarViewModel -> ReservationCalendarFragment).
 */

/** Leave the calendar. */
object ResetAction : UiEvent()

/** A request failed; show its message. */
class ErrorState(private val message: String) : UiEvent() {
    fun message(): String = message
}

/** A trip's cell was chosen; the message is the trip's hash, for the host to open. */
class NavigateEvent(private val message: String) : UiEvent() {
    fun message(): String = message
}

/** A car's row was chosen; the detail is the car's hash, for the host to open. */
class ShowDetail(private val detail: String) : UiEvent() {
    fun detail(): String = detail
}

/** The reservation calendar screen as its layout knows it (bound as its handler). */
interface CalendarView2
