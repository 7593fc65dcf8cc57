/*
 * Event that carries a vehicle id and search criteria to the list screen.
 */
package cz.telsatia.smilecarweb.ui.trip.mybytype

import cz.telsatia.smilecarweb.data.model.SearchCriteria

data class NavigateToNewOrderEvent(val vehicleId: String, val searchCriteria: SearchCriteria) : TripListEvent()
