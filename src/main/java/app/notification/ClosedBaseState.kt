/*
 * A sealed UiEvent root whose subclasses must share this package and module.
 */
package app.notification

import app.base4.UiEvent

sealed class ClosedBaseState : UiEvent()
