/*
 * Binds the shared registration help dialog base to the extra km view model and state types, so
 * the fragment itself only supplies the view model.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.dialogs

import app.orders.core.VehicleRegistrationHelpDialog
import registrationhelp.ExtraKmHelpViewModel
import registrationhelp.ExtraKmHelpState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Help related to provides explanation of extra km price.
 */
class VehicleRegistrationExtraKmHelpDialogFragment : VehicleRegistrationHelpDialog<ExtraKmHelpViewModel, ExtraKmHelpState>() {

    private val tag: String = VehicleRegistrationExtraKmHelpDialogFragment::class.java.simpleName
    /**
     * Koin creates the view model lazily on first access.
     */
    override val viewModel: ExtraKmHelpViewModel by viewModel()
}
