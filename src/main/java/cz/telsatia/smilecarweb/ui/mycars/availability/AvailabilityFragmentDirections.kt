/*
 * Builds navigation actions that leave the availability screen. The private constructor leaves the
 * companion factories as the only entry point. Each action pairs a destination id with a Bundle
 * that carries only the vehicleHashCode string.
 */
package cz.telsatia.smilecarweb.ui.mycars.availability

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

class AvailabilityFragmentDirections private constructor() {
    private data class ActionToCalendar(
        private val vehicleHashCode: String
    ) : NavDirections {
        override val actionId: Int 
            get() = R.id.action_to_calendar
        /**
         * A new Bundle is built on every read, so changing a returned bundle does not affect later
         * reads.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("vehicleHashCode", this.vehicleHashCode)
                return bundle
            }
    }

    private data class ActionToRentalLength(
        private val vehicleHashCode: String
    ) : NavDirections {
        override val actionId: Int 
            get() = R.id.action_to_rental_length
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("vehicleHashCode", this.vehicleHashCode)
                return bundle
            }
    }

    companion object {
        /**
         * The factory returns the NavDirections interface, which keeps the private data class
         * hidden; because it is a data class, two actions for the same hash compare equal.
         */
        fun actionToCalendar(vehicleHashCode: String): NavDirections = ActionToCalendar(vehicleHashCode)

        fun actionToRentalLength(vehicleHashCode: String): NavDirections = ActionToRentalLength(vehicleHashCode)
    }
}
