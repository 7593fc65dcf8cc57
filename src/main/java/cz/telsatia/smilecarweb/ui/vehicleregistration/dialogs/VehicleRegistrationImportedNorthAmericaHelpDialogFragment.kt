/*
 * Specialises the shared registration help dialog for the North America import topic by fixing its
 * type arguments and supplying the matching view model.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.dialogs

import app.orders.core.VehicleRegistrationHelpDialog
import registrationhelp.ImportedNorthAmericaHelpViewModel
import registrationhelp.ImportedNorthAmericaHelpState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Help related to provides explanation of car imported North America help text.
 */
class VehicleRegistrationImportedNorthAmericaHelpDialogFragment : VehicleRegistrationHelpDialog<ImportedNorthAmericaHelpViewModel, ImportedNorthAmericaHelpState>() {

    private val tag: String = VehicleRegistrationImportedNorthAmericaHelpDialogFragment::class.java.simpleName
    /**
     * Koin resolves the view model on first read and keeps it across configuration changes.
     */
    override val viewModel: ImportedNorthAmericaHelpViewModel by viewModel()
}
