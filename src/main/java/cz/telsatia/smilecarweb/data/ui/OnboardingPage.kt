/*
 * Sealed page type, so every onboarding page must expose withDarkBars.
 */
package cz.telsatia.smilecarweb.data.ui

sealed interface OnboardingPage {
    val withDarkBars: Boolean
}
