/*
 * Bottom sheet for deactivating a vehicle. Its screen behaviour comes from
 * VehicleBottomSheetFragment. This class only supplies a Koin-created DeactivateVehicleViewModel,
 * which receives the navigation arguments parsed from the fragment's bundle.
 */
package cz.telsatia.smilecarweb.ui.mycars.deletedialog

import app.message.VehicleBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.deletedialog.DeactivateVehicleState
import app.deletedialog.DeactivateVehicleViewModel

internal class DeactivateVehicleBottomSheetFragment :
    VehicleBottomSheetFragment<DeactivateVehicleViewModel, DeactivateVehicleState>() {

    /**
     * Lazy; the first access parses the arguments and throws if vehicleHashCode is absent or null.
     */
    override val viewModel: DeactivateVehicleViewModel by viewModel { createNavParameters() }

    private val tag = "DeactivateVehicleBottomSheetFragment"

    private fun createNavParameters(): ParametersHolder {
        // requireArguments throws IllegalStateException when no arguments bundle was set.
        val navArgs = DeactivateVehicleBottomSheetFragmentArgs.fromBundle(requireArguments())
        return parametersOf(navArgs)
    }

}
