/*
 * Empty sealed UiEvent subtype; its subclasses must share this package and module.
 */
package app.event

import app.base4.UiEvent

sealed class SealedEvent : UiEvent() {}
