package app.model.base2

import app.base4.UiEvent

/**
 * What the car description screen does for its view model.
 */
object SaveSucceeded : UiEvent()

data class ShowMessageEvent(val message: String) : UiEvent()

/**
 * The description screen as its layout knows it (bound as its handler).
 */
interface FormHandler
