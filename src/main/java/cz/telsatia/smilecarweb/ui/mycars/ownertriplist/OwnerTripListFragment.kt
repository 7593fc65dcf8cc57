/*
 * Shows an owner's trips for one list type (confirmed, requested or finished) and turns taps on
 * trip cards into navigation, phone dialing or view-model actions. The Koin view model gets the
 * arguments parsed from this fragment's bundle, and onCreate starts the first load. Observers set
 * up in onViewReady and onActivityCreated handle one-off stateHolder events, trip results, the
 * loading flag and action results. A trip result switches between the list, the empty state and a
 * retry or settings banner, and a successful action reloads the trips. The toolbar title and the
 * empty-state text both depend on state.type.
 */
package cz.telsatia.smilecarweb.ui.mycars.ownertriplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.events.MycarsEvent as TrackedButton
import app.core.SnackbarHelper
import app.data.observable.EventObserver
import app.databinding.HomeScreenBinding
import common.BindingAware
import app.trips.NavigateToDetailEvent
import app.trips.OpenChatEvent
import app.trips.OpenDriverEvent
import app.trips.OwnerTripListCallbacks
import app.trips.OwnerTripListParams
import app.trips.TripListViewModel
import app.util.addBackPressedCallback
import app.util.dialPhone
import util.hide
import app.util.navigateUp
import util.observeNonNull
import app.util.openWirelessSettings
import util.makeVisible
import util.showFragmentSnackbar
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.Driver
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import cz.telsatia.smilecarweb.design.l10n.R as ResourceIds
import cz.telsatia.smilecarweb.ui.base.epoxy.DefaultEpoxyFragment
import cz.telsatia.smilecarweb.ui.base.epoxy.createLifecycleFragmentController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OwnerTripListFragment : DefaultEpoxyFragment<TripListViewModel, OwnerTripListParams, HomeScreenBinding>(),
    TripOwnerModelBase.TripOwnerListener, OwnerTripListCallbacks, BindingAware {

    /**
     * Created lazily on first access, with the parsed args passed as Koin parameters. The first
     * access is in onCreate, so a missing type or vehicleHash throws there and the fragment never
     * shows.
     */
    override val viewModel: TripListViewModel by viewModel {
        parametersOf(OwnerTripListFragmentArgs.fromBundle(requireArguments()))
    }
    override val bindingLayoutId = R.layout.fragment_owner_trip_list
    val showToolbar: Boolean get() = true

    override fun onViewReady() {
        super.onViewReady()
        // All three observers watch the same stateHolder, and each acts only on its own event type
        // through the as? cast. A NavigateToDetailEvent only shows its message in a snackbar and
        // does not navigate.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? NavigateToDetailEvent)?.let {
                showFragmentSnackbar(it.message)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? OpenChatEvent)?.let {
                // Opens the reservation-confirmed screen with the vehicleHash from state and the
                // event's insured flag.
                navigateTo(
                    OwnerTripListDirections.actionToOwnerVehicleReservationConfirmed(
                        state.vehicleHash, it.isInsured
                    )
                )
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? OpenDriverEvent)?.let {
                // Opens the decline dialog for the trip hash that the event carries.
                navigateTo(
                    OwnerTripListDirections.actionToProlongOwnerDeclineDialog(it.tripHash)
                )
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Every result, failures included, updates the views and scrolls the list back to the top.
        viewModel.tripsResult.observe(viewLifecycleOwner) {
            handleResult(it)
            scrollToTop()
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            // With no swipe-refresh layout, the safe call skips this and no spinner is shown.
            getSwipeRefreshLayout()?.isRefreshing = it
        }

        viewModel.actionResult.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is Result.Success<*> -> {
                    // After a successful action, the list is reloaded so it shows the change.
                    // MissingData and UserNotLogged do nothing.
                    viewModel.reloadTrips()
                }
                is Result.Failure<*> -> {
                    SnackbarHelper.showSimple(
                        binding.contentLayout,
                        getString(ResourceIds.string.msg_something_went_wrong)
                    )
                }
                is Result.NetworkError<*> -> SnackbarHelper.showSimple(
                    binding.contentLayout,
                    getString(ResourceIds.string.msg_you_are_offline)
                )
                is Result.MissingData<*> -> {}
                is Result.UserNotLogged<*> -> {}
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts once, when the fragment is created. Observers registered later on a new
        // view still get the latest LiveData value.
        viewModel.loadTripsForType()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            navigateUp()
        }
        // Both when blocks are expressions over state.type, so a new list type has to be added to
        // each of them.
        binding.toolbar.title = getString(
            when (state.type) {
                OwnerTripListType.CONFIRMED -> ResourceIds.string.my_cars_accepted_orders
                OwnerTripListType.REQUESTED -> ResourceIds.string.my_cars_pending_orders
                OwnerTripListType.FINISHED -> ResourceIds.string.my_cars_history_and_earning
            }
        )
        binding.emptyStateBinding.titleView.text = getString(
            when (state.type) {
                OwnerTripListType.CONFIRMED -> ResourceIds.string.my_cars_no_confirmed_orders
                OwnerTripListType.REQUESTED -> ResourceIds.string.my_cars_no_pending_orders
                OwnerTripListType.FINISHED -> ResourceIds.string.my_cars_no_finished_orders
            }
        )

        // The back button and the toolbar's up arrow both go up.
        addBackPressedCallback { navigateUp() }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRefresh()
    }

    private fun setupRefresh() {
        getSwipeRefreshLayout()?.setOnRefreshListener {
            // Pull-to-refresh calls loadTripsForType, while the banner retry and a successful
            // action call reloadTrips.
            viewModel.loadTripsForType()
        }
    }

    private fun handleResult(it: Result<List<TripDetail>>) {
        when (it) {
            is Result.Success -> {
                // Emptiness is read from viewModel.tripsList, not from the result's own data. For
                // example, a Success with zero trips hides the content and shows the empty-state
                // container.
                if (viewModel.tripsList.isNotEmpty()) {
                    binding.contentGroup.makeVisible()
                    binding.emptyStateBinding.container.hide()
                } else {
                    binding.contentGroup.hide()
                    binding.emptyStateBinding.container.makeVisible()
                }
                // The banner is cleared only on success. UserNotLogged and MissingData leave the
                // current views and banner as they are.
                hideBanner()
            }
            is Result.Failure -> {
                showBanner(
                    ResourceIds.string.msg_unexpcted_error,
                    ResourceIds.string.button_retry
                ) { viewModel.reloadTrips() }
            }
            is Result.NetworkError -> {
                showBanner(
                    ResourceIds.string.msg_you_are_offline,
                    ResourceIds.string.button_settings
                ) {
                    openWirelessSettings()
                }
            }
            is Result.UserNotLogged -> {}
            is Result.MissingData -> {}
        }
    }

    /**
     * Builds one tripOwner model for each entry in model.tripsList. A REQUESTED list shows the
     * requested buttons, a CONFIRMED list shows the accepted buttons, and a FINISHED list shows
     * neither.
     */
    override fun createController() = createLifecycleFragmentController(viewModel) { controller, model ->
        model.tripsList.forEach {
            controller.tripOwner {
                title(it.hashCode)
                trip(it)
                type(state.type)
                showRequestedButtons(state.type == OwnerTripListType.REQUESTED)
                showAcceptedButtons(state.type == OwnerTripListType.CONFIRMED)
                listener(this@OwnerTripListFragment)
            }
        }
    }

    override fun onTripClick(trip: TripDetail) {
        // Opens the trip detail for the trip's hashCode, with the flag set to true.
        navigateTo(
            OwnerTripListDirections.navigateToTripDetail(
                trip.hashCode, true
            )
        )
    }

    override fun onDriverClick(driver: Driver) {
        // A driver with no hash is ignored, so nothing happens on tap.
        driver.hash?.let {
            navigateTo(
                OwnerTripListDirections.actionToPublicProfile(it)
            )
        }
    }

    override fun onChatClick(chatId: String) {
        // A blank chat id skips navigation, but the text-driver tracking event is still sent.
        chatId?.ifBlank { null }?.let {
            navigateTo(OwnerTripListDirections.actionToChat(it))
        }
        viewModel.navigate(
            TrackedButton.MycarsTextDriverBtn(TrackedButton.MycarsTextDriverBtn.MycarsTextDriverPage.TRIP_CARD)
        )
    }

    override fun onPhoneClick(phone: String) {
        // The call-driver tracking event is sent after the dialer is opened.
        phone?.let { dialPhone(it) }
        viewModel.navigate(
            TrackedButton.MycarsCallDriverBtn(TrackedButton.MycarsCallDriverBtn.MycarsCallDriverPage.TRIP_CARD)
        )
    }

    override fun onCancelTrip(tripDetail: TripDetail) {
        // Cancelling is handed to the view model's onProlongClick.
        viewModel.onProlongClick(tripDetail)
    }

    override fun onRateTrip(trip: TripDetail) {
        // Opens the review screen with the trip wrapped in GalnoLixUI, with the flag set to true.
        navigateTo(
            OwnerTripListDirections.actionToReviewTrip(
                GalnoLixUI(trip, true)
            )
        )
    }

    override fun onResult(data: Any?, requestCode: Int) {
        // Only request code 3703 is acted on; results with any other code are ignored.
        if (requestCode == 3703) {
            viewModel.onProlongDeclined()
        }
    }

    override fun onHandInTrip(tripDetail: TripDetail) {
        // Handing in a trip is left to the view model's onTripAction.
        viewModel.onTripAction(tripDetail)
    }
}
