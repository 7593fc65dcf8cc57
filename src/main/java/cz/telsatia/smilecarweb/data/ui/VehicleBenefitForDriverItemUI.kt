/*
 * Wraps one vehicle equipment entry as a list row; checked and title read it on every access.
 */
package cz.telsatia.smilecarweb.data.ui

import cz.telsatia.smilecarweb.data.model.VehicleEquipment

data class VehicleBenefitForDriverItemUI(val benefit: VehicleEquipment,
                                         val showDivider: Boolean = true) {
    val checked: Boolean get() = benefit.available
    val title: String get() = benefit.label
}
