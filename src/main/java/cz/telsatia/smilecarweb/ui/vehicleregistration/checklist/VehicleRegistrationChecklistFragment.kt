/*
 * Shows the vehicle registration checklist screen and turns the view model's checklist events into
 * navigation. Koin resolves the view model and receives the fragment's navigation arguments, which
 * are parsed from the arguments bundle. When the view is ready, five observers attach to the same
 * checklistEvent stream. Each observer reacts to a single event type. Back and close-flow events
 * both navigate up; the other events open support, help photos or the next registration step.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.checklist

import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.BaseCardItemBinding
import app.util.navigateUp
import util.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import registration.checklist.ChecklistFragmentCallbacks
import registration.checklist.CloseFlow
import registration.checklist.ItemActions
import registration.checklist.ListActions
import registration.checklist.NavigateBack
import registration.checklist.NavigateToNextStep
import registration.checklist.OpenHelpPhotos
import registration.checklist.OpenSupport

/**
 * Checklist Vehicle Registration fragment.
 */
class VehicleRegistrationChecklistFragment :
    ViewModelIdsFragment<ListActions, ItemActions, BaseCardItemBinding>(), ChecklistFragmentCallbacks {

    /**
     * Resolved lazily on first access, so requireArguments runs only then and throws if the
     * fragment was created without an arguments bundle.
     */
    override val viewModel by viewModel<ListActions> {
        parametersOf(VehicleRegistrationChecklistFragmentArgs.fromBundle(requireArguments()))
    }

    override val bindingLayoutId get() = R.layout.fragment_vehicle_registration_checklist
    override fun onViewReady() {
        // Every observer receives every event and ignores the types it does not handle, so one
        // event triggers at most one of these branches.
        viewModel.checklistEvent.observeNonNull(viewLifecycleOwner) {
            if (it is NavigateBack) navigateUp()
        }
        viewModel.checklistEvent.observeNonNull(viewLifecycleOwner) {
            if (it is CloseFlow) navigateUp()
        }
        viewModel.checklistEvent.observeNonNull(viewLifecycleOwner) {
            if (it is OpenSupport) {
                navigateTo(VehicleRegistrationChecklistFragmentDirections.toSupportScreen())
            }
        }
        viewModel.checklistEvent.observeNonNull(viewLifecycleOwner) {
            // The next step carries the event's vehicle hash and checklist forward as dispatcher
            // arguments, and either may be null.
            if (it is NavigateToNextStep) {
                navigateTo(
                    VehicleRegistrationChecklistFragmentDirections.toDispatcher(
                        vehicleHashCode = it.vehicleHash,
                        checklist = it.checklist
                    )
                )
            }
        }
        viewModel.checklistEvent.observeNonNull(viewLifecycleOwner) {
            if (it is OpenHelpPhotos) {
                navigateTo(VehicleRegistrationChecklistFragmentDirections.toHelpPhotos())
            }
        }
    }

}
