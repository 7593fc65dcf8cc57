package cz.telsatia.smilecarweb.ui.mycars

import app.analytics.events.RatingEvent
import app.analytics.events.TrackedButton
import app.brand.BrandChecks
import app.events.BaseActivity
import utils.countOf
import utils.floatOrZero
import utils.handleFragmentAction
import util.hide
import util.makeVisible
import util.observeNonNull
import utils.orFalse
import utils.showFragmentSnackbarDefault
import utils.vehicleDetailIntent
import app.home.vehicles.AddCarModel2
import app.home.vehicles.CarSummary
import app.home.vehicles.ContinueHandoverEvent
import cars.DeleteVehicleEvent
import cars.EditVehicleEvent
import cars.FragmentActionEvent
import cars.HandoverOnboardingEvent
import cars.HelpPhotosEvent
import cars.IncompleteProfileEvent
import app.home.vehicles.MyCarModel
import app.home.vehicles.MyCarsViewModel
import app.home.vehicles.MyCarsViewModel2
import cars.NavigateAllCarsEvent
import app.home.vehicles.NavigateAvailabilityEvent
import app.home.vehicles.NavigateDetailEvent
import cars.NavigateInfoEvent
import cars.OnboardingPagesSource
import app.home.vehicles.OpenHandoverGenericDialogEvent
import app.home.vehicles.OpenHandoverReviewAndConfirmEvent
import cars.OpenTripEvent
import cars.SearchAttributes
import cars.SearchState
import cars.SupportScreenEvent
import cars.ToastEvent
import common.BindingAware
import app.databinding.ListRefreshBinding
import app.base4.ViewModelIdsFragment
import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.MyCarAllCarsBindingModel
import cz.telsatia.smilecarweb.MyCarHandoverBindingModel_
import cz.telsatia.smilecarweb.NMeeHandoverExpandCollapseBtnBindingModel_
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.MyVehicle
import cz.telsatia.smilecarweb.data.model.MyVehicles
import cz.telsatia.smilecarweb.data.model.hasActiveTripOrRequest
import cz.telsatia.smilecarweb.data.ui.BottomNavBarPage
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType
import cz.telsatia.smilecarweb.data.ui.SupportScreenType
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import cz.telsatia.smilecarweb.tools.constant.Constants
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Owner's car screen: the top list holds the vehicle chips, the toolbar shows the selected
 * vehicle's counters, and a second list holds the handover cards.
 */
class MyCarsFragment : ViewModelIdsFragment<MyCarsViewModel, MyCarsViewModel2, ListRefreshBinding>(),
    CarSummary,
    BindingAware {

    override val layoutId: Int = R.layout.fragment_my_cars
    override val viewModel: MyCarsViewModel by viewModel {
        // requireArguments() throws if the fragment was opened without an arguments bundle, so the
        // nav args must always be supplied.
        parametersOf(MyCarsFragmentArgs.fromBundle(requireArguments()))
    }

    private fun createMyCarsController() = createFragmentController(viewState) { state -> buildMyCarsModels(this, state) }

    /**
     * Model order is fixed: the brand-gated "all cars" chip, then one chip per vehicle, then the
     * add-car entry last. A null selection means "all cars" is the checked chip.
     */
    private fun buildMyCarsModels(controller: EpoxyController, state: MyCarsViewModel2) {
        val vehicles = state.currentSelection.first
        val selectedVehicle = state.currentSelection.second
        if (BrandChecks.isAllCarsEnabled(viewModel.handoverTracker.getBrand())) {
            MyCarAllCarsBindingModel().apply {
                id("allcars")
                isChecked(selectedVehicle == null)
                clickListener { onAllCarsClick() }
            }.also { controller.add(it) }
        }

        vehicles.forEachIndexed { index, vehicle ->
            val selected = vehicle.hash == selectedVehicle?.hash
            MyCarModel().apply {
                // Ids are positional, e.g. "mycar0", "mycar1".
                id("mycar$index")
                vehicle(vehicle)
                isSelectable(selected)
                clickListener { onVehicleClick(vehicle) }
            }.also { controller.add(it) }
        }

        AddCarModel2().apply {
            id("addcar")
            clickListener { onAddCarClick() }
        }.also { controller.add(it) }
    }

    private fun onAllCarsClick() {
        viewModel.onAllCarsClicked()
    }

    private fun onVehicleClick(vehicle: MyVehicle) {
        viewModel.selectVehicle(vehicle)
    }

    private fun onAddCarClick() {
        viewModel.onNoVehiclesAddCar()
    }

    /**
     * Besides rebuilding the chips, this badges the My Cars tab whenever any vehicle has an active
     * trip or request. A null result counts as no badge.
     */
    private fun onVehiclesChanged(vehiclesWithSelection: Pair<MyVehicles, MyVehicle?>) {
        binding.list.requestModelBuild()
        (activity as BaseActivity).updateBottomTabNotification(
            BottomNavBarPage.MY_CARS,
            vehiclesWithSelection.first.items.hasActiveTripOrRequest().orFalse()
        )
    }

    /**
     * Details are bound only when the flag is true and a vehicle is selected. Otherwise the
     * toolbar keeps its previous content.
     */
    private fun onVehicleSelectedChanged(vehicle: Boolean) {
        viewState.selectedVehicle.value?.takeIf { vehicle }
            ?.apply { bindVehicleDetails(this) }
    }

    /**
     * The controller reads the cards from the view state, so a rebuild is all that is needed here.
     */
    private fun onHandoversLoaded(handovers: List<FeedCardHandoverUI>) {
        binding.secondList.requestModelBuild()
    }

    private fun setupRecyclerViews() {
        binding.list.setController(createMyCarsController())
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.secondList.setController(createHandoverController())
    }

    private fun bindVehicleDetails(vehicle: MyVehicle) {
        // The handover cards are rebuilt only when there are any.
        if (viewState.handoverCards.isNotEmpty()) binding.secondList.requestModelBuild()
        binding.toolbarLayout.apply {

            confirmedReservations.text = vehicle.confirmedReservation.toString()
            // Each counter is hidden when its count is zero and shown for any positive count.
            confirmedReservations.visibility = vehicle.confirmedReservation.countOf().let { if (it > 0) View.VISIBLE else View.GONE }
            confirmedBookings.setOnClickListener { onConfirmedReservationsClick(vehicle) }

            incomingRequests.text = vehicle.incomingRequest.toString()
            incomingRequests.visibility = vehicle.incomingRequest.countOf().let { if (it > 0) View.VISIBLE else View.GONE }
            incomingBtn.setOnClickListener { onIncomingRequestsClick(vehicle) }

            // The count is passed both as the plural quantity and as the format argument, so 3
            // picks the plural form and prints "3".
            if (vehicle.incomingRequest.countOf() > 0) {
                incomingLabel.makeVisible()
                vehicle.incomingRequest.countOf().apply {
                    incomingLabel.text = resources.getQuantityString(
                        L10nR.plurals.plural_orders_new,
                        this,
                        this
                    )
                }
            } else {
                incomingLabel.hide()
            }

            finishedBtn.setOnClickListener { onFinishedTripsClick(vehicle) }
            rating.rating = vehicle.ratingValue.floatOrZero()
            ratingsCount.text = vehicle.ratingsCount.toString()
            reviewBtn.setOnClickListener { onReviewClick(vehicle) }
            filterBtn.setOnClickListener { onFilterClick() }
            toggleBtn.setOnClickListener { onToggleClick() }
            detailBtn.setOnClickListener { onVehicleDetailClick(vehicle) }
        }
    }

    private fun onConfirmedReservationsClick(vehicle: MyVehicle) {
        viewModel.emitEvent(TrackedButton.MycarsConfirmedBookingsBtn)
        // Confirmed and requested trip lists set reload-on-resume, so the counts refresh on
        // return. The finished list does not set it.
        viewModel.setReloadOnResume(true)
        navigate(
            MyCarsDirections.actionToOwnerTripsList(
                OwnerTripListType.CONFIRMED,
                vehicle.hash
            )
        )
    }

    private fun onIncomingRequestsClick(vehicle: MyVehicle) {
        viewModel.emitEvent(TrackedButton.MycarsIncomingRequestsBtn)
        viewModel.setReloadOnResume(true)
        navigate(
            MyCarsDirections.actionToOwnerTripsList(
                OwnerTripListType.REQUESTED,
                vehicle.hash
            )
        )
    }

    private fun onFinishedTripsClick(vehicle: MyVehicle) {
        viewModel.emitEvent(TrackedButton.MycarsHistoryBtn)
        navigate(
            MyCarsDirections.actionToOwnerTripsList(
                OwnerTripListType.FINISHED,
                vehicle.hash
            )
        )
    }

    private fun onReviewClick(vehicle: MyVehicle) {
        navigate(
            MyCarsDirections.actionToReviews(
                vehicle.hash,
                Constants.ReviewObjectType.VEHICLE,
                false
            )
        )
        // The rating effect and tracking fire after navigation has been requested.
        viewModel.emitEffect(RatingEvent.CarRatingButton)
        viewModel.emitEvent(TrackedButton.MycarsCarRatingBtn)
    }

    private fun onFilterClick() {
        viewModel.refreshAndOpenDetails()
    }

    private fun onToggleClick() {
        viewModel.onVehicleOwnerTipsClicked(false)
    }

    private fun onVehicleDetailClick(vehicle: MyVehicle) {
        startActivity(requireContext().vehicleDetailIntent(vehicle.hash))
        viewModel.emitEvent(TrackedButton.MycarsShareCarBtn)
    }


    private fun createHandoverController() = createFragmentController(viewState) { state -> buildHandoverModels(this, state) }

    private fun buildHandoverModels(controller: EpoxyController, state: MyCarsViewModel2) {
        state.handoverCards.forEachIndexed { index, feedCardHandoverUI ->
            // Only the first card is shown while the list is collapsed
            if (viewState.initialized || index <= 0) {
                MyCarHandoverBindingModel_().apply {
                    id(feedCardHandoverUI.handover.tripHash)
                    handoverCard(feedCardHandoverUI)
                    handoverCallback(viewModel.handoverCallback)
                }.also { controller.add(it) }
            }
        }
        // The expand/collapse button appears only when there are at least two cards to hide or
        // show.
        if (state.handoverCards.size.countOf() > 1) {
            NMeeHandoverExpandCollapseBtnBindingModel_().apply {
                id("handoverExpandCollapseButton")
                expanded(state.initialized)
                // The listener toggles this state and rebuilds this same controller.
                expandView(ExpandCollapseListener(state, controller, this@MyCarsFragment))
            }.also { controller.add(it) }
        }
    }

    /**
     * The observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * are re-added with the next view.
     */
    override fun MyCarsViewModel2.observeState() {
        vehiclesWithSelection.observeNonNull(viewLifecycleOwner) { onVehiclesChanged(it) }
        inServiceState.observe(viewLifecycleOwner) { onVehicleSelectedChanged(it) }
        handovers.observe(viewLifecycleOwner) { onHandoversLoaded(it) }
    }

    override fun observeEvents() {
        super.observeEvents()
        // Events are dispatched through two when blocks. A type matched by neither is ignored.
        viewModel.uiEvents.observeNonNull(viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                is SearchState -> {
                    viewModel.setReloadOnResume(true)
                    navigate(MyCarsDirections.actionToCarOnboarding())
                }
                is OnboardingPagesSource -> navigate(MyCarsDirections.actionToVehicleRegistration(SupportScreenType.VEHICLE_REGISTRATION))
                is IncompleteProfileEvent -> navigate(MyCarsDirections.actionToIncompleteProfile())
                is NavigateAllCarsEvent -> navigate(MyCarsDirections.actionToAllCars())
                is ToastEvent -> showFragmentSnackbarDefault(uiEvent.message)
                is HelpPhotosEvent -> navigate(MyCarsDirections.actionToHelpPhotos())
                is SearchAttributes -> {
                    viewModel.setReloadOnResume(true)
                    navigate(MyCarsDirections.actionToVehicleSetup(uiEvent.hash, false))
                }
                is DeleteVehicleEvent -> {
                    viewModel.setReloadOnResume(true)
                    navigate(MyCarsDirections.actionToDeleteVehicle(uiEvent.vehicle.hash))
                }
            }
            when (uiEvent) {
                is NavigateAvailabilityEvent -> navigate(
                    MyCarsDirections.actionToCalendarAvailability(
                        uiEvent.vehicle.hash, uiEvent.showTips
                    )
                )
                is NavigateDetailEvent -> navigate(
                    MyCarsDirections.actionToOwnersCarDetail(
                        uiEvent.vehicle.hash,
                        uiEvent.showTips
                    )
                )
                is EditVehicleEvent -> navigate(MyCarsDirections.actionToEditVehicle(uiEvent.target, true))
                is FragmentActionEvent -> handleFragmentAction(uiEvent.payload)
                is OpenTripEvent -> navigate(MyCarsDirections.actionToTrip(uiEvent.tripHash))
                is NavigateInfoEvent -> navigate(MyCarsDirections.actionToInfo())
                is OpenHandoverGenericDialogEvent -> navigate(
                    MyCarsDirections.actionToHandoverGenericDialog(
                        uiEvent.tripHash,
                        uiEvent.type,
                        uiEvent.transactionType
                    )
                )
                is ContinueHandoverEvent -> uiEvent.transactionType?.let {
                    navigate(
                        MyCarsDirections.actionToContinueHandover(
                            uiEvent.tripHash,
                            it
                        )
                    )
                }
                is OpenHandoverReviewAndConfirmEvent -> uiEvent.type?.let {
                    // Nothing happens when the type is null.
                    navigate(
                        MyCarsDirections.actionToCarRegistration(
                            uiEvent.tripHash,
                            it
                        )
                    )
                }
                is HandoverOnboardingEvent -> navigate(MyCarsDirections.actionToHandoverOnboarding())
                is SupportScreenEvent -> navigate(MyCarsDirections.actionToSupportScreen())
            }
        }
    }

    override fun onFragmentResult(result: Any, requestCode: Int) {
        when (requestCode) {
            // Only this request code triggers a refresh; other results are ignored.
            3601 -> viewModel.refresh()
        }
    }

    override fun onDestroyView() {
        // Detaching the adapters drops each list's hold on its controller, which captures this
        // fragment and its view state, once the view is gone.
        binding.apply {
            list.removeAllViews()
            list.adapter = null
            secondList.removeAllViews()
            secondList.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerViews()
    }
}
