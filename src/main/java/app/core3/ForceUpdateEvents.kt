package app.core3

import app.base4.UiEvent

/**
 * The user chose to update the app now.
 */
object UpdateClickEvent : UiEvent()

/**
 * The user chose to update later.
 */
object LaterClickEvent : UiEvent()
