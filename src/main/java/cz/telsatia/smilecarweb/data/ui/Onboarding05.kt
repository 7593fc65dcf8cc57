/*
 * Fifth onboarding page, which adds a voucher string to the withDarkBars flag.
 */
package cz.telsatia.smilecarweb.data.ui

data class Onboarding05(
    val voucher: String,
    override val withDarkBars: Boolean
) : OnboardingPage
