package app.payment

import app.base4.UiEvent

/**
 * Sealed, so every subtype sits in this package and module, and a when over it can be exhaustive.
 */
sealed class PayEvent : UiEvent() //marker sealed class for payment events
