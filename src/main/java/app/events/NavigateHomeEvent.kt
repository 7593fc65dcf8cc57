package app.events

/**
 * Sends the main screen into the user registration flow.
 */
object NavigateHomeEvent : ViewEvent()
