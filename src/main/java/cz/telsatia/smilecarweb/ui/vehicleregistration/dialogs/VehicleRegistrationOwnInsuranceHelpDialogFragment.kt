/*
 * Specialises the shared registration help dialog for the own insurance topic, tying it to the
 * matching view model and state types.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.dialogs

import app.orders.core.VehicleRegistrationHelpDialog
import registrationhelp.OwnInsuranceHelpViewModel
import registrationhelp.OwnInsuranceHelpState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Help related to provides explanation of own insurance.
 */
class VehicleRegistrationOwnInsuranceHelpDialogFragment : VehicleRegistrationHelpDialog<OwnInsuranceHelpViewModel, OwnInsuranceHelpState>() {

    private val tag: String = VehicleRegistrationOwnInsuranceHelpDialogFragment::class.java.simpleName
    /**
     * Resolved from Koin on first access and retained for the fragment.
     */
    override val viewModel: OwnInsuranceHelpViewModel by viewModel()

}
