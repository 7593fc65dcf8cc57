/*
 * Sealed root of the view events below, each a UiEvent subtype.
 */
package app.events

import app.base4.UiEvent

sealed class ViewEvent : UiEvent()
