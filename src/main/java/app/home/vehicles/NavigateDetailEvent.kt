/*
 * Navigation event with the same vehicle and showTips fields, compared by value.
 */
package app.home.vehicles

import cz.telsatia.smilecarweb.data.model.MyVehicle

data class NavigateDetailEvent(
    val vehicle: MyVehicle,
    val showTips: Boolean
) : NavigationEvent()
