package cz.telsatia.smilecarweb.ui.trip.my

import app.base4.UiEvent

/**
 * Because this class is sealed, every subtype must be declared with it in the same package and
 * module.
 */
sealed class TripListBaseFragment : UiEvent()
