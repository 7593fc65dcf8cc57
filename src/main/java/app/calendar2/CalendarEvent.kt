/*
 * Sealed base type for calendar UI events such as OnSelectDateEvent.
 */
package app.calendar2

import app.base4.UiEvent

sealed class CalendarEvent : UiEvent()
