/*
 * Sealed root of dialog UI events, so a when over them can be exhaustive.
 */
package event.dialog

import app.base4.UiEvent

sealed class DialogEvent : UiEvent()
