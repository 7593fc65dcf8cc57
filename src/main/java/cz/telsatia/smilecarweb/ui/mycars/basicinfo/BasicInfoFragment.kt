/*
 * Shows a vehicle's basic info and reacts to one-off events from a VehicleDetailViewModel that
 * Koin builds from the fragment's parsed arguments. Once the view is ready, two observers on the
 * same state holder each handle one event type: CloseEvent navigates up and ShowMessageEvent shows
 * its message in a snackbar.
 */
package cz.telsatia.smilecarweb.ui.mycars.basicinfo

import app.base4.ViewModelIdsFragment
import app.vehicle.ui.BasicInfoView
import app.vehicle.ui.CloseEvent
import app.vehicle.ui.ShowMessageEvent
import app.vehicle.ui.VehicleDetailViewModel
import app.vehicle.ui.VehicleInfoViewModel
import cz.telsatia.smilecarweb.R
import app.databinding.FragmentMyCarsDetailBasicInfoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar

class BasicInfoFragment : ViewModelIdsFragment<VehicleDetailViewModel, VehicleInfoViewModel, FragmentMyCarsDetailBasicInfoBinding>(), BasicInfoView {

    override val bindingLayoutId: Int = R.layout.fragment_my_cars_detail_basic_info

    /**
     * The view model is resolved lazily on first access, so a missing bundle or vehicleHashCode
     * throws at that point rather than when the fragment is created.
     */
    override val viewModel by viewModel<VehicleDetailViewModel> {
        parametersOf(BasicInfoFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            if (state is CloseEvent) {
                navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            if (state is ShowMessageEvent) {
                showFragmentSnackbar(state.message)
            }
        }
    }
}
