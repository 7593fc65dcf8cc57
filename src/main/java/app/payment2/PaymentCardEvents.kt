package app.payment2

/** The card was saved, or the screen was closed: the add-card screen closes. */
object CardAddedEvent : SealedPaymentEvent()

/** Loading the token or saving the card failed. */
class ErrorEvent(val message: String) : SealedPaymentEvent()

/** The add-card screen, as its layout knows it. */
interface ErrorListener
