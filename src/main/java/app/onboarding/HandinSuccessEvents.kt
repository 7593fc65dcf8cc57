package app.onboarding

/** The hand-in is done: on to the feed. */
object ToFeedEvent : OnboardingEvent()

/** The profile lacks the birthplace: fill it in first. */
object MissingBirthplaceEvent : OnboardingEvent()
