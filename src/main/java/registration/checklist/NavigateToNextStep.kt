/*
 * Event that moves to the next registration step, carrying the checklist and vehicle hash; either
 * may be null.
 */
package registration.checklist

import cz.telsatia.smilecarweb.data.model.VehicleRegistrationChecklist

data class NavigateToNextStep(
        val checklist: VehicleRegistrationChecklist?,
        val vehicleHash: String?
) : ChecklistEvent()
