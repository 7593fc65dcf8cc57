package app.handover2

import app.base4.UiEvent

/**
 * Sealed, so its subclasses stay in this package and module for exhaustive `when`.
 */
sealed class MileageFuelEvent : UiEvent()
