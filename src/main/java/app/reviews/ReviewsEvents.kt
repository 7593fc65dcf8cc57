package app.reviews

/** Loading the reviews failed; the screen shows [fallbackMessage]. */
class ReviewsErrorState(val fallbackMessage: String) : BaseAction()

/** Closes the reviews screen. */
object ReviewsFinishEvent : BaseAction()
