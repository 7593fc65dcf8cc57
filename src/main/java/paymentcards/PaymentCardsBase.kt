/*
 * Declares an empty sealed event type deriving from UiEvent, with no subtypes.
 */
package paymentcards

import app.base4.UiEvent

sealed class PaymentCardsBase : UiEvent() {
}
