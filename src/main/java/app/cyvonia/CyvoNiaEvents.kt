package app.cyvonia

import app.base4.UiEvent

/**
 * What the car photos screen does for its view model.
 */
object NavigateUpEvent : UiEvent()

/** Back to the registration checklist (continue later). */
object ChecklistEvent : UiEvent()

/** On to the verification of the registered car. */
data class VerificationEvent(val carId: String) : UiEvent()

object SupportScreenEvent : UiEvent()

/** Take another photo of the car. */
object AnotherPhotoEvent : UiEvent()

/**
 * The photos screen as its layout knows it (bound as its header state).
 */
interface PrimaryActionState
