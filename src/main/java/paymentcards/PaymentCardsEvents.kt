package paymentcards

/** A load failed; the message is shown in a snackbar. */
class InAppHelper(val message: String) : PaymentCardsBase()

/** The card manager was closed, or back was pressed. */
object NavigateBackEvent : PaymentCardsBase()

/** The payment cards screen, as its layout knows it. */
interface CardListener
