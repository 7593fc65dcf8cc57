/*
 * Shows the trip overview screen and routes its user actions. Each tripListData emission is first
 * checked for missing-data blockers and then handed to TripListController, which renders one
 * button per non-empty category. A button tap goes back to this fragment as TripTypeListener,
 * which forwards the type to the view model. Navigation happens only when stateHolder emits one of
 * the two handled events.
 */
package cz.telsatia.smilecarweb.ui.trip.my

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.TripListData
import cz.telsatia.smilecarweb.data.ui.TripListType
import app.databinding.MyTripsBinding
import app.events.BaseActivity
import logging.Logger2.AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.observeNonNull

class TripListFragment : ViewModelIdsFragment<TripListViewModel, MyTripsViewModel, MyTripsBinding>(),TripTypeListener {

    override val viewModel by viewModel<TripListViewModel>()
    /**
     * The fragment itself is passed as the parameter, so the controller's click callbacks reach
     * onTripTypeSelected.
     */
    private val controller: TripListController by inject { parametersOf(this) }

    @LayoutRes override val bindingLayoutId = R.layout.fragment_trip_list

    override fun onStateReady(state: MyTripsViewModel) {
        // Blockers are reported before the list is rebuilt, and this happens on every emission.
        // The same blockers are therefore reported again each time new data arrives.
        state.tripListData.observeNonNull(viewLifecycleOwner) {
            showBlockers(it)
            controller.setData(it)
        }
    }

    override fun onViewReady() {
        // Two separate observers each react to one event type and ignore every other stateHolder
        // value.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is NavigateToSearchEvent) {
                navigateTo(TripListFragmentDirections.actionNavigateToSearch(null))
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is NavigateToTripByTypeEvent) {
                navigateTo(TripListFragmentDirections.actionNavigateToTripListByType(it.type))
            }
        }


    }

    override fun onTripTypeSelected(type: TripListType) {
        // Navigation is not done here; it happens only when the view model emits a
        // NavigateToTripByTypeEvent through stateHolder.
        viewModel.openTripList(type);
    }

    /**
     * Only the first category found with MissingData is reported, checked in the order inProgress,
     * planned, requested, finished, canceled. For example, if planned and canceled both lack data,
     * only planned's blockers are passed on.
     */
    private fun showBlockers(it: TripListData) {
        if (it.inProgress is Result.MissingData) {
            AppLogger.warn("There are country or consent blockers")
            // If the host activity is not a BaseActivity, the blockers are only logged.
            val activity = activity as? BaseActivity
            activity?.onMissingRequiredData((it.inProgress as Result.MissingData).blockers.orEmpty())
        }else if (it.planned is Result.MissingData) {
            AppLogger.warn("There are country or consent blockers")
            val activity = activity as? BaseActivity
            activity?.onMissingRequiredData((it.planned as Result.MissingData).blockers.orEmpty())
        }else if (it.requested is Result.MissingData) {
            AppLogger.warn("There are country or consent blockers")
            val activity = activity as? BaseActivity
            activity?.onMissingRequiredData((it.requested as Result.MissingData).blockers.orEmpty())
        }else if (it.finished is Result.MissingData) {
            AppLogger.warn("There are country or consent blockers")
            val activity = activity as? BaseActivity
            activity?.onMissingRequiredData((it.finished as Result.MissingData).blockers.orEmpty())
        }else if (it.canceled is Result.MissingData) {
            AppLogger.warn("There are country or consent blockers")
            val activity = activity as? BaseActivity
            activity?.onMissingRequiredData((it.canceled as Result.MissingData).blockers.orEmpty())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupController()

    }

    override fun onDestroyView() {
        // Detaches the adapter before super.onDestroyView so the injected controller is not left
        // bound to the destroyed RecyclerView.
        binding.tripsList.removeAllViews()
        binding.tripsList.adapter = null
        super.onDestroyView()
    }

    private fun setupController() {
        binding.tripsList.setController(controller)
    }
}
