/*
 * Sealed base type extending UiEvent, so its subclasses form a closed set.
 */
package app.signup

import app.base4.UiEvent

sealed class SealedEvent : UiEvent()
