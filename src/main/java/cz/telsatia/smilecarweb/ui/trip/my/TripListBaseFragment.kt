package cz.telsatia.smilecarweb.ui.trip.my

import app.base4.UiEvent

/**
 * Events of the trip list screen. Abstract rather than sealed: NavigateToTripByTypeEvent (Java)
 * extends it.
 */
abstract class TripListBaseFragment : UiEvent()

/** Opens the search from the empty trip list. */
object NavigateToSearchEvent : TripListBaseFragment()
