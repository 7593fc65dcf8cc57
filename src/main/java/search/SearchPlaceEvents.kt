package search

import app.base4.UiEvent

/*
 * One-off events of the place and date search (LocationSearchViewModel -> SearchCarFragment).
 */

/** Close the place search. */
object NavigateUpEvent : UiEvent()

/** Ask for the location permission; the search near me continues once it is granted. */
object RequestLocationPermissionEvent : UiEvent()

/** Open the calendar to pick the rental dates. */
object OpenOrderCalendarEvent : UiEvent()

/** The device location is off or unknown, so there is no place near me. */
object GpsOffEvent : UiEvent()
