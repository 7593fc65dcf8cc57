/*
 * Sealed root for UI events of the vehicle favorites screen, extending UiEvent.
 */
package app.vehicle.favorites

import app.base4.UiEvent

sealed class VehicleDetailEvent : UiEvent() {

}
