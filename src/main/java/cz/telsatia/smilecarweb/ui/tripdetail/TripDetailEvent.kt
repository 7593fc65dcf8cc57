package cz.telsatia.smilecarweb.ui.tripdetail

import app.base4.UiEvent

/**
 * Sealed, so every subtype lives in this package and module, and a when over it can be exhaustive.
 */
public sealed class TripDetailEvent : UiEvent()
