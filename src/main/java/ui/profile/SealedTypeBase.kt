package ui.profile

import app.base4.UiEvent

/** Sealed base of a family of UI events. */
sealed class SealedTypeBase: UiEvent()
