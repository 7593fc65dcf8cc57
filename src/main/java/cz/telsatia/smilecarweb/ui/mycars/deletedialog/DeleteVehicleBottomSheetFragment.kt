/*
 * Bottom sheet for deleting a vehicle. It inherits its screen behaviour from
 * VehicleBottomSheetFragment and only provides a Koin-created DeleteDialogViewModel, which is
 * given the navigation arguments parsed from this fragment's bundle.
 */
package cz.telsatia.smilecarweb.ui.mycars.deletedialog

import app.message.VehicleBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.deletedialog.DeleteDialogViewModel
import app.deletedialog.DeleteVehicleState

internal class DeleteVehicleBottomSheetFragment :
    VehicleBottomSheetFragment<DeleteDialogViewModel, DeleteVehicleState>() {

    /**
     * Created on first access; parsing happens then, so a missing or null vehicleHashCode throws
     * at that point.
     */
    override val viewModel: DeleteDialogViewModel by viewModel { createNavParameters() }

    private val tag = "DeleteVehicleBottomSheetFragment"

    private fun createNavParameters(): ParametersHolder {
        // requireArguments throws IllegalStateException if the fragment has no arguments bundle.
        val navArgs = DeleteVehicleBottomSheetFragmentArgs.fromBundle(requireArguments())
        return parametersOf(navArgs)
    }

}
