/*
 * Shows vehicle availability and turns one-off events from its view model into navigation. Once
 * the view is ready, three observers on the same state holder each handle one event type:
 * CloseEvent goes back, while CalendarEvent and RentalLengthEvent open the calendar or
 * rental-length screen for the vehicle hash held in the view model's current state.
 */
package cz.telsatia.smilecarweb.ui.mycars.availability

import app.base2.AvailabilityState
import app.base2.AvailabilityView
import app.base2.AvailabilityViewModel
import app.base2.CalendarEvent
import app.base2.CloseEvent
import app.base2.RentalLengthEvent
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.LinearLayoutsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.navigateUp
import util.observeNonNull

class AvailabilityFragment : ViewModelIdsFragment<AvailabilityViewModel, AvailabilityState, LinearLayoutsBinding>(), AvailabilityView {

    override val bindingLayoutId: Int = R.layout.fragment_my_cars_availability

    /**
     * Koin builds the view model lazily with the arguments parsed from this fragment's bundle.
     * requireArguments throws if the fragment has no bundle, and fromBundle throws if
     * vehicleHashCode is missing, both on first access.
     */
    override val viewModel by viewModel<AvailabilityViewModel> {
        parametersOf(AvailabilityFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            if (state is CloseEvent) {
                navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            if (state is CalendarEvent) {
                navigateTo(AvailabilityFragmentDirections.actionToCalendar(viewModel.viewState.vehicleHashCode))
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            if (state is RentalLengthEvent) {
                navigateTo(AvailabilityFragmentDirections.actionToRentalLength(viewModel.viewState.vehicleHashCode))
            }
        }
    }
}
