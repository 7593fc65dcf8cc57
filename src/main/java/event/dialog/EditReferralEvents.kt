package event.dialog

import app.base4.UiEvent

/**
 * Close the screen without saving.
 */
object NavigateBackEvent : UiEvent()

/**
 * The new code was saved.
 */
object ShowDialogEvent : UiEvent()
