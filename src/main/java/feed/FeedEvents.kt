package feed

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType
import cz.telsatia.smilecarweb.data.ui.HandoverTransactionType

/**
 * What the feed's view model asks its screen to do.
 */
sealed class FeedEvent : UiEvent()

/** A failed load or action: the message in a snackbar. */
data class ShowSnackbarEvent(val message: String) : FeedEvent()

/** The chat with this id, with the other party's name when known. */
data class NavigateToPageEvent(val id: String, val type: String? = null) : FeedEvent()

/** Dials this phone number. */
data class OpenLinkEvent(val link: String) : FeedEvent()

/** The trip's detail, seen as its owner or its driver. */
data class ShowDetailEvent(val id: String, val isOwner: Boolean) : FeedEvent()

/** The handover onboarding, while it is still to be shown. */
data object ShowHomeEvent : FeedEvent()

/** The handover dialog of this kind for the trip. */
data class ShowBookingEvent(
    val id: String,
    val flag: HandoverGenericType,
    val source: HandoverTransactionType? = null,
) : FeedEvent()

/** Goes on with the trip's handover. */
data class ShowHandoverEvent(val id: String, val type: HandoverTransactionType?) : FeedEvent()

/** The review of the trip's handover before it is confirmed. */
data class ShowRentEvent(val id: String, val type: HandoverTransactionType?) : FeedEvent()

/** Rates the trip. */
data class ShowSettingsEvent(val id: GalnoLixUI) : FeedEvent()
