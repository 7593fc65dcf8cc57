package cz.telsatia.smilecarweb.ui.mycars.onboarding

import app.base4.UiEvent

/**
 * Because it is sealed, subclasses must be declared in this package and module.
 */
sealed class OnboardingEvent : UiEvent()
