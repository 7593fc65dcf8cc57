/*
 * Defines a sealed, memberless UI event type that derives from UiEvent.
 */
package app.handover

import app.base4.UiEvent

sealed class BaseHandoverViewModel : UiEvent()
