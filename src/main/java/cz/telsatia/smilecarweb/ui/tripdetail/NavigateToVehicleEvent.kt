/*
 * Carries a vehicle name and an optional location as a trip-detail event.
 */
package cz.telsatia.smilecarweb.ui.tripdetail

import cz.telsatia.smilecarweb.data.model.Location

data class NavigateToVehicleEvent(
  val vehicleName: String,
  val location: Location?
) : TripDetailEvent()
