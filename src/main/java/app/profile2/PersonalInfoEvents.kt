package app.profile2

/** Loading or saving the profile failed; the message is shown. */
data class ErrorEvent(val message: String) : EventBase()

/** The screen closes (back). */
object BackEvent : EventBase()

/** The user goes on from the screen (continue). */
object ContinueEvent : EventBase()
