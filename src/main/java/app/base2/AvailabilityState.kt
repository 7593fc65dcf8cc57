package app.base2

import android.content.res.Resources
import app.base4.ViewModelState
import cz.telsatia.smilecarweb.ui.mycars.availability.AvailabilityFragmentArgs

/**
 * State of a car's availability hub: which car, and whether its tips are shown.
 */
class AvailabilityState(args: AvailabilityFragmentArgs, resources: Resources) : ViewModelState {
    val vehicleHashCode: String = args.vehicleHashCode
    val isAvailable: Boolean = args.showTips
}
