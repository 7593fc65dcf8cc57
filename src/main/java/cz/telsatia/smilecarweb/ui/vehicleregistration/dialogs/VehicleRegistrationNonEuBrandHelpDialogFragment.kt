/*
 * Specialises the shared registration help dialog for non-EU brands, supplying the matching view
 * model and state types.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.dialogs

import app.orders.core.VehicleRegistrationHelpDialog
import registrationhelp.NonEuBrandHelpViewModel
import registrationhelp.NonEuBrandHelpState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Help related to provides explanation of non-EU car brands.
 */
class VehicleRegistrationNonEuBrandHelpDialogFragment : VehicleRegistrationHelpDialog<NonEuBrandHelpViewModel, NonEuBrandHelpState>() {

    private val tag: String = VehicleRegistrationNonEuBrandHelpDialogFragment::class.java.simpleName
    /**
     * The delegate resolves the view model from Koin the first time it is read.
     */
    override val viewModel: NonEuBrandHelpViewModel by viewModel()
}
