/*
 * Binds the shared registration help dialog base to the first registration view model and state
 * types, adding only a view model lookup.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.dialogs

import app.orders.core.VehicleRegistrationHelpDialog
import registrationhelp.FirstRegistrationHelpViewModel
import registrationhelp.FirstRegistrationHelpState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Help related to provides explanation of car first registration.
 */
class VehicleRegistrationFirstRegistrationHelpDialogFragment : VehicleRegistrationHelpDialog<FirstRegistrationHelpViewModel, FirstRegistrationHelpState>() {

    /**
     * Unqualified class name, computed once per fragment instance.
     */
    private val tag: String = VehicleRegistrationFirstRegistrationHelpDialogFragment::class.java.simpleName
    override val viewModel: FirstRegistrationHelpViewModel by viewModel()

}
