package app.model.base

import app.base4.UiEvent

/**
 * Sealed base of UI events.
 */
sealed class SealedBase : UiEvent() {

}
