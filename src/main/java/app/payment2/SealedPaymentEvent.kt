/*
 * Declares an empty sealed UiEvent subtype for the payment2 package.
 */
package app.payment2

import app.base4.UiEvent

sealed class SealedPaymentEvent : UiEvent()
