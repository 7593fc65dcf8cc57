/*
 * Declares an empty sealed base of UI events for screen states.
 */
package app.state2

import app.base4.UiEvent

sealed class ScreenState : UiEvent()
