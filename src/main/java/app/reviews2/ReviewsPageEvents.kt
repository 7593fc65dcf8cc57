package app.reviews2

/** Loading a page of reviews failed with [message]. */
class ErrorEvent(val message: String) : ViewAction()
