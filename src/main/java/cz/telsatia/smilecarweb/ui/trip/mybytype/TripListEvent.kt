package cz.telsatia.smilecarweb.ui.trip.mybytype

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.model.TripDetail

/**
 * Sealed, so all trip list events are declared in this package and module.
 */
sealed class TripListEvent : UiEvent()

/** Back from the list (the toolbar's navigation button). */
object NavigateBackEvent : TripListEvent()

/** Opens the detail of the tapped trip. */
data class NavigateToTripDetailEvent(val trip: TripDetail) : TripListEvent()

/** Opens the trip's chat. */
data class NavigateToChatEvent(val chatId: String) : TripListEvent()

/** Calls the owner. */
data class DialPhoneEvent(val phone: String) : TripListEvent()
