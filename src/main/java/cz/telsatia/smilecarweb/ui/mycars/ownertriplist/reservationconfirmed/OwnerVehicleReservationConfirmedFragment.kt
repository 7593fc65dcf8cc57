/*
 * Shows the reservation-confirmed screen and turns its view model's events into navigation. The
 * view model is resolved through Koin on first access and receives the fragment's arguments as
 * parsed by OwnerVehicleReservationConfirmedFragmentArgs, so the fragment must be opened with a
 * bundle that holds vehicleHash. Once the view is ready, two observers on the same state holder
 * each react to one event type. OpenOwnerTripListEvent leads to the confirmed owner trip list for
 * the vehicle, and MissingBirthplaceEvent leads to the missing-birthplace screen.
 */
package cz.telsatia.smilecarweb.ui.mycars.ownertriplist.reservationconfirmed

import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType
import app.databinding.ItemCardBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.profile.BirthplaceViewModel
import app.profile.InfoCardContent
import app.profile.InfoCardListener
import app.profile.MissingBirthplaceEvent
import app.profile.OpenOwnerTripListEvent
import util.observeNonNull

class OwnerVehicleReservationConfirmedFragment : ViewModelIdsFragment<BirthplaceViewModel,
    InfoCardContent, ItemCardBinding>(), InfoCardListener {
    // Koin view model owned by this fragment, created with the fragment's nav arguments
    override val viewModel: BirthplaceViewModel by
            lazy(LazyThreadSafetyMode.NONE) {
                resolveViewModel(
                    BirthplaceViewModel::class,
                    viewModelStore,
                    null,
                    defaultViewModelCreationExtras,
                    null,
                    getKoinScope(),
                    {
                        // Koin runs this when it creates the view model; requireArguments throws
                        // if the fragment was given no arguments bundle.
                        buildNavArgs(this@OwnerVehicleReservationConfirmedFragment)
                    }
                )
            }

    override val bindingLayoutId: Int =
            R.layout.fragment_owner_vehicle_reservation_confirmed

    private fun buildNavArgs(fragment: OwnerVehicleReservationConfirmedFragment):
            ParametersHolder =
            parametersOf(OwnerVehicleReservationConfirmedFragmentArgs.fromBundle(fragment.requireArguments()))

    override fun onViewReady() {
        super.onViewReady()

    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is OpenOwnerTripListEvent) {
        navigateTo(
            OwnerVehicleReservationConfirmedDirections.actionToFragmentOwnerTripList(OwnerTripListType.CONFIRMED,
            (state as InfoCardContent).vehicleHash))
      }
    }
    // A second observer on the same holder; both observers receive every emitted value, and each
    // one ignores the other's event type.
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is MissingBirthplaceEvent) {
        navigateTo(OwnerVehicleReservationConfirmedDirections.actionToMissingBirthplace())
      }
    }
  }
}
