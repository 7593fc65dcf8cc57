package app.home.vehicles

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.model.MyVehicle

/**
 * What the My Cars screen does for the view model: open a screen, or show a message.
 */
data class OpenTripEvent(val tripHash: String) : UiEvent()

data class CallPhoneEvent(val phone: String) : UiEvent()

data class OpenChatEvent(val tripHash: String) : UiEvent()

data class ToastEvent(val message: String) : UiEvent()

/** Continue the registration of the car. */
data class SearchAttributes(val hash: String) : UiEvent()

/** Delete the draft of a car in registration. */
data class DeleteVehicleEvent(val vehicle: MyVehicle) : UiEvent()

/** Show the car onboarding pages before adding a car. */
object SearchState : UiEvent()

/** The user may add a car: start the vehicle registration. */
object OnboardingPagesSource : UiEvent()

/** The user may not add a car yet: their profile is incomplete. */
object IncompleteProfileEvent : UiEvent()

object HandoverOnboardingEvent : UiEvent()

object HelpPhotosEvent : UiEvent()

object RetryClicked : UiEvent()

/** All cars: rentable equipment. */
object IncompleteCarClicked : UiEvent()

/** All cars: reservation calendar. */
object PendingHandoverClicked : UiEvent()

object CompletedHandoverClicked : UiEvent()
