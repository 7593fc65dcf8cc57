/*
 * Daily profit help dialog that binds the shared registration help dialog base to its own view
 * model and state types.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.dialogs

import app.orders.core.VehicleRegistrationHelpDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import registrationhelp.DailyProfitHelpState
import registrationhelp.DailyProfitHelpViewModel

class VehicleRegistrationDailyProfitHelpDialogFragment :
    VehicleRegistrationHelpDialog<DailyProfitHelpViewModel, DailyProfitHelpState>() {

    private val tag = "VehicleRegistrationDailyProfitHelpDialogFragment"
    /**
     * Koin supplies the view model lazily on first access.
     */
    override val viewModel by viewModel<DailyProfitHelpViewModel>()
}
