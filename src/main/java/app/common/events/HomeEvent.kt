/*
 * Sealed UiEvent subtype with no members, serving as a closed root for event classes.
 */
package app.common.events

import app.base4.UiEvent

sealed class HomeEvent: UiEvent() {
}
