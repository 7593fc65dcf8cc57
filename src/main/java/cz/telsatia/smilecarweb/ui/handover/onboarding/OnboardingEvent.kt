/*
 * Sealed base for onboarding screen events, so its subtypes must be declared in this package and
 * module.
 */
package cz.telsatia.smilecarweb.ui.handover.onboarding

import app.base4.UiEvent

sealed class OnboardingEvent : UiEvent()
