/*
 * Chip help dialog that plugs its own view model and state types into the shared registration help
 * dialog base.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.dialogs

import app.orders.core.VehicleRegistrationHelpDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import registrationhelp.ChipHelpState
import registrationhelp.ChipHelpViewModel

class VehicleRegistrationChipHelpDialogFragment : VehicleRegistrationHelpDialog<ChipHelpViewModel, ChipHelpState>() {
    private val tag = "VehicleRegistrationChipHelpDialogFragment"
    /**
     * Koin supplies the view model lazily on first access.
     */
    override val viewModel by viewModel<ChipHelpViewModel>()

}
