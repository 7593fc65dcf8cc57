package cz.telsatia.smilecarweb.ui.handover.onboarding

/** The onboarding is over: it closes. */
object FinishEvent : OnboardingEvent()

data class PageSelectedEvent(val pageIndex: Int) : OnboardingEvent()
