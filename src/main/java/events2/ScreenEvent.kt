/*
 * Sealed root for screen events, built on the shared UiEvent base.
 */
package events2

import app.base4.UiEvent

sealed class ScreenEvent : UiEvent()
