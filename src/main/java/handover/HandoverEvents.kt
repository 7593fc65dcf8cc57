package handover

import app.base4.UiEvent

/**
 * What the handover photo, mileage and mileage-check screens are told to do next.
 */
object NavigateUpEvent : UiEvent()

data class ShowSnackbarEvent(val message: String) : UiEvent()

object OpenSupportEvent : UiEvent()

object OpenHowtoEvent : UiEvent()

object OpenCameraEvent : UiEvent()

object OpenMileageFuelEvent : UiEvent()

object OpenTakeoverEvent : UiEvent()

/** The mileage entered needs a check: the mileage-check sheet opens. */
object ErrorState : UiEvent()

/** Help with the mileage and fuel: the support screen opens. */
object InAppHelper : UiEvent()

/** The mileage was saved and the owner goes on to check the driver's ID. */
object ReviewsEffect : UiEvent()

/** A message for the mileage and fuel screen. */
data class ReviewsViewState(val toastMessage: String) : UiEvent()

/** The mileage check was answered: edit the mileage again. */
object DriverSelectedEvent : UiEvent()

/** The mileage check was answered: keep the mileage and go on. */
object OwnerSelectedEvent : UiEvent()

/**
 * The mileage-check sheet's buttons, bound into its layout.
 */
interface ServiceListener
