package cz.telsatia.smilecarweb.ui.tripdetail

import cz.telsatia.smilecarweb.data.model.TripDetail


/** Leave the trip detail. */
object NavigateUpEvent : TripDetailEvent()

/** A message for the user (shown in a snackbar). */
data class ShowMessageEvent(val message: String) : TripDetailEvent()

/** Dial the phone number. */
data class CallPhoneEvent(val phone: String) : TripDetailEvent()

/** Open the trip's chat. */
data class OpenChatEvent(val chatId: String) : TripDetailEvent()

/** Open the support screen. */
object OpenHelpEvent : TripDetailEvent()

/** Offer the ways to cancel the loaded trip. */
object OpenCancelOptionsEvent : TripDetailEvent()

/** Start a prolong request for the trip. */
data class OpenProlongEvent(val trip: TripDetail) : TripDetailEvent()

/** Ask whether to withdraw the trip's pending prolong request. */
data class OpenProlongCancelEvent(val tripHash: String) : TripDetailEvent()

/** The owner declines the trip's pending prolong request. */
data class OpenProlongDeclineEvent(val tripHash: String) : TripDetailEvent()

/** The profile lacks the birthplace that a confirmed reservation needs. */
object MissingBirthplaceEvent : TripDetailEvent()
