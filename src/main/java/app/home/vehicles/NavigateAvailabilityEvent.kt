/*
 * Data-class navigation event holding a vehicle and a showTips flag, compared by value.
 */
package app.home.vehicles

import cz.telsatia.smilecarweb.data.model.MyVehicle

data class NavigateAvailabilityEvent(
    val vehicle: MyVehicle,
    val showTips: Boolean
) : NavigationEvent()
