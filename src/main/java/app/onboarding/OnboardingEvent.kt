/*
 * Declares an empty sealed base of UI events for onboarding.
 */
package app.onboarding

import app.base4.UiEvent

sealed class OnboardingEvent : UiEvent()
