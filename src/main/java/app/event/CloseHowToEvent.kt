package app.event

import app.base4.UiEvent

/**
 * Close the explanation of referrals.
 */
object CloseHowToEvent : UiEvent()
