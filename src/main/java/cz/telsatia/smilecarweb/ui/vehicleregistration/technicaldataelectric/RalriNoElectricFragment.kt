/*
 * Hosts one step of a vehicle registration form and turns the view model's state into navigation
 * or messages. The view model is built from this screen's parsed arguments, and its `stateHolder`
 * is observed six times, each observer reacting to one state type and ignoring the rest. Back,
 * checklist, extended technical data, next step and support screen each map to one navigation
 * call, and a message state shows a snackbar.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.technicaldataelectric

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.FormBaseBinding
import app.addcar.electric.ElectricFormViewModel
import app.addcar.electric.ElectricStepListener
import app.addcar.electric.ElectricStepViewModel
import app.addcar.electric.NavigateBack
import app.addcar.electric.NavigateToChecklist
import app.addcar.electric.NavigateToNextStep
import app.addcar.electric.NavigateToSupportScreen
import app.addcar.electric.NavigateToTechnicalDataExtended
import app.addcar.electric.ShowMessage
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.hideKeyboard
import app.util.navigateUp
import util.observeNonNull
import app.util.popBackStackTo
import util.showFragmentSnackbar

class RalriNoElectricFragment : ViewModelIdsFragment<ElectricStepViewModel, ElectricFormViewModel, FormBaseBinding>(), ElectricStepListener {

    override val bindingLayoutId: Int = R.layout.fragment_vehicle_registration_technical_data_electric

    // The view model is created with this screen's navigation arguments
    override val viewModel: ElectricStepViewModel by viewModel {
        // `requireArguments` fails if no arguments bundle was set, and `fromBundle` throws
        // `IllegalArgumentException` when `vehicleHash` is missing or null, so opening this screen
        // without a hash fails while the view model is being created.
        parametersOf(RalriNoElectricFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        // Each observer is bound to `viewLifecycleOwner`, so it stops when the view is destroyed
        // and is registered again when the view is recreated.
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) {
            if (it is NavigateBack) {
                navigateUp()
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) {
            if (it is ShowMessage) showFragmentSnackbar(it.message)
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) {
            if (it is NavigateToChecklist) {
                // Goes back to the checklist destination already in the back stack instead of
                // pushing a new checklist screen.
                popBackStackTo(R.id.fragment_vehicle_registration_checklist, true)
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) {
            if (it is NavigateToTechnicalDataExtended) {
                navigateTo(RalriNoElectricFragmentDirections.actionToRalriNoExtended(it.vehicleHash))
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) {
            if (it is NavigateToNextStep) {
                // The hash is passed as the first argument of `actionToNextStep`, which is
                // `vehicleHashCode`; the checklist argument stays null.
                navigateTo(RalriNoElectricFragmentDirections.actionToNextStep(it.vehicleHash))
            }
        }
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) {
            if (it is NavigateToSupportScreen) {
                navigateTo(RalriNoElectricFragmentDirections.actionToSupportScreen())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base class has handled view creation and dismisses any soft keyboard that
        // is still open each time this view is created.
        hideKeyboard()
    }
}
