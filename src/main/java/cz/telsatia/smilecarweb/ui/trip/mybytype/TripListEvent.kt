package cz.telsatia.smilecarweb.ui.trip.mybytype

import app.base4.UiEvent

/**
 * Sealed, so all trip list events are declared in this package and module.
 */
sealed class TripListEvent : UiEvent()
