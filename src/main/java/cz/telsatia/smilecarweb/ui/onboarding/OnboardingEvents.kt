package cz.telsatia.smilecarweb.ui.onboarding

/**
 * Show the page at [index].
 */
class PageSelected(val index: Int) : OnboardingPageBase()

/**
 * Back on the first page: leave onboarding.
 */
object NavigateBack : OnboardingPageBase()

/**
 * Onboarding is done: on to the intro.
 */
object OnboardingCompleted : OnboardingPageBase()
