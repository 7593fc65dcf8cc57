/*
 * Declares a sealed UiEvent root, so its subclasses must sit in this package and module.
 */
package cz.telsatia.smilecarweb.ui.onboarding

import app.base4.UiEvent

sealed class OnboardingPageBase : UiEvent()
