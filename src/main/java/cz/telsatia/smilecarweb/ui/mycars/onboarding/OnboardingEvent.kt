package cz.telsatia.smilecarweb.ui.mycars.onboarding

import app.base4.UiEvent

/**
 * Because it is sealed, subclasses must be declared in this package and module.
 */
sealed class OnboardingEvent : UiEvent()

/** Shows the onboarding page at [index]. */
data class GoToPageEvent(val index: Int) : OnboardingEvent()

/** The onboarding closes. */
object CloseOnboardingEvent : OnboardingEvent()

/** The onboarding ends in the vehicle registration. */
object NavigateToVehicleRegistrationEvent : OnboardingEvent()
