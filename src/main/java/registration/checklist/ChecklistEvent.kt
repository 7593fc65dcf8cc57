/*
 * Sealed root of the events of the vehicle registration checklist screen.
 */
package registration.checklist

import app.base4.UiEvent

sealed class ChecklistEvent : UiEvent()
