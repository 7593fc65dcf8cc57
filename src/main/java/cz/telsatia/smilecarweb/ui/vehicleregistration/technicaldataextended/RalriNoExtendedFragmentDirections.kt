/*
 * Builds NavDirections for the actions that leave this screen. Three help actions carry only an
 * action id. The next-step action packs an optional vehicle hash and checklist into a Bundle.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.technicaldataextended

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.VehicleRegistrationChecklist
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class RalriNoExtendedFragmentDirections private constructor() {
    companion object {
        fun actionToNextStep(
            vehicleHashCode: String? = null,
            checklist: VehicleRegistrationChecklist? = null
        ): NavDirections = ActionToNextStep(
            vehicleHashCode,
            checklist
        )

        fun actionToHelpNonEu(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_help_non_eu)

        fun actionToHelpImportedFromNA(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_help_imported_from_n_a)

        fun actionToHelpFirstRegInPl(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_help_first_reg_in_pl)
    }

    private data class ActionToNextStep(
        val vehicleHashCode: String?,
        val checklist: VehicleRegistrationChecklist?
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_next_step

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("vehicleHashCode", this.vehicleHashCode)
                // Whether VehicleRegistrationChecklist is Parcelable or Serializable is checked at
                // runtime. If it is neither, no checklist entry is written. A null checklist is
                // written as null under the key.
                if (Parcelable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java)) {
                    result.putParcelable("checklist", this.checklist as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(VehicleRegistrationChecklist::class.java)) {
                    result.putSerializable("checklist", this.checklist as Serializable?)
                }
                return result
            }
    }
}
