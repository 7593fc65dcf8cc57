package app.benefit

import app.base4.UiEvent

/**
 * What the benefits screen does for its view model.
 */
object NavigateUpEvent : UiEvent()

data class ShowMessageEvent(val message: String) : UiEvent()

/**
 * The benefits screen as its layout knows it (bound as its handler).
 */
interface BenefitsHandler
