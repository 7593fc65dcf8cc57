/*
 * Shows the trips of one TripListType, read from the navigation arguments. The view model is
 * created with that type. The Epoxy controller is injected with this fragment as its
 * TripHistoryListener, and the listener callbacks are forwarded to view model methods. Events that
 * the view model posts on stateHolder are turned into navigation or a phone dial. onViewCreated
 * attaches the controller, and onStateReady feeds each emitted trip list into controller.setData,
 * which rebuilds the rows.
 */
package cz.telsatia.smilecarweb.ui.trip.mybytype

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.TripDetail
import app.databinding.TripListBaseBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.dialPhone
import app.util.navigateUp
import util.observeNonNull

class TripListByTypeFragment :
        ViewModelIdsFragment<TripListViewModel, TripListViewState, TripListBaseBinding>(),
        TripHistoryListener {

    /**
     * Built lazily on first access. The type comes from the fragment arguments, so a missing or
     * null type makes fromBundle throw here.
     */
    override val viewModel: TripListViewModel by viewModel {
        val type = TripListByTypeFragmentArgs.fromBundle(requireArguments()).type
        parametersOf(type)
    }

    override val bindingLayoutId = R.layout.fragment_trip_list_by_type


    /**
     * Resolved on first use, which is initController during onViewCreated. Because of that, state
     * must already be available when the view is created.
     */
    private val controller: TripListByTypeController by inject {
        parametersOf(this, state.tripListType)
    }

    override fun openTrip(trip: TripDetail) {
        viewModel.onTripClick(trip)
    }

    override fun showTripId(chatId: String) {
        viewModel.onOpenTripById(chatId)
    }

    override fun showTripError(phone: String) {
        viewModel.onOpenVehicle(phone)
    }

    override fun showTripsWithCriteria(vehicleId: String, searchCriteria: SearchCriteria) {
        viewModel.onSearchWithCriteria(vehicleId, searchCriteria)
    }

    override fun onViewReady() {
        // Several observers are registered on the same holder. Each one reacts only to the event
        // its when matches and ignores the rest.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NavigateBackEvent -> navigateUp()

            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateToTripDetailEvent -> navigateTo(
                    TripFragmentDirections.navigateToTripDetail(it.trip.hashCode)
                )
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateToChatEvent -> navigateTo(
                    TripFragmentDirections.actionToChat(it.chatId)
                )
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {

            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {

            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateToNewOrderEvent -> navigateTo(
                    TripFragmentDirections.actionToCarDetail(it.vehicleId, it.searchCriteria)
                )
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is DialPhoneEvent -> dialPhone(it.phone)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {

            }
        }


    }

    /**
     * Each non-null emission replaces the controller's data and triggers buildModels again.
     */
    override fun onStateReady(state: TripListViewState) {
        state.trips.observeNonNull(viewLifecycleOwner) { controller.setData(it) }
    }

    private fun initController() {
        binding.mRecycler.setController(controller)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initController()
    }

    /**
     * Clears the adapter before super so the RecyclerView stops holding the controller and its row
     * views once this view is destroyed.
     */
    override fun onDestroyView() {
        binding.mRecycler.apply {
            removeAllViews()
            adapter = null
        }
        super.onDestroyView()
    }

}
