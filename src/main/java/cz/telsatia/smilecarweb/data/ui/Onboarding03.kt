/*
 * Third onboarding page, carrying only the withDarkBars flag from OnboardingPage.
 */
package cz.telsatia.smilecarweb.data.ui

data class Onboarding03(
    override val withDarkBars: Boolean
) : OnboardingPage
