/*
 * Declares the search screen's sealed family of UI events.
 */
package app.cyvonia

import app.base4.UiEvent

sealed class SearchEvent : UiEvent()
