package ui.pricing

import app.base4.UiEvent

/** Sealed base of a family of UI events. */
sealed class SealedModelBase: UiEvent()
