/*
 * Declares the sealed root type for this package's UI events, extending UiEvent.
 */
package app.profile2

import app.base4.UiEvent

sealed class EventBase : UiEvent()
