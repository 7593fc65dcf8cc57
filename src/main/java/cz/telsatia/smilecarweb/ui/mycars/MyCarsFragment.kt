/*
 * Shows an owner's vehicles in a horizontal Epoxy list (binding.list), their handover cards in a
 * second list (binding.secondList), and a detail panel for the selected vehicle. Both lists build
 * their models from the shared MyCarsViewModel2 state. LiveData observers set up in onStateReady
 * request rebuilds when vehicles, selection or handovers change. UI events emitted by
 * viewModel.stateHolder are turned into navigation, snackbars, dialing or reloads in onViewReady.
 * The controllers are attached in onViewCreated, and the adapters are detached again in
 * onDestroyView before super runs.
 */
package cz.telsatia.smilecarweb.ui.mycars

import app.analytics.events.RatingEvent
import app.analytics.events.MycarsEvent as TrackedButton
import app.brand.BrandChecks
import app.events.BaseActivity
import app.util.countOrZero
import app.util.dialPhone
import app.util.floatOrZero
import util.hide
import util.makeVisible
import util.observeNonNull
import app.util.orFalse
import util.showFragmentSnackbar
import app.home.vehicles.AddCarModel2
import app.home.vehicles.CallPhoneEvent
import app.home.vehicles.CarSummary
import app.home.vehicles.ContinueHandoverEvent
import app.home.vehicles.DeleteVehicleEvent
import app.home.vehicles.HandoverOnboardingEvent
import app.home.vehicles.HelpPhotosEvent
import app.home.vehicles.IncompleteCarClicked
import app.home.vehicles.IncompleteProfileEvent
import app.home.vehicles.PendingHandoverClicked
import app.home.vehicles.MyCarModel
import app.home.vehicles.MyCarsViewModel
import app.home.vehicles.MyCarsViewModel2
import app.home.vehicles.NavigateAvailabilityEvent
import app.home.vehicles.NavigateDetailEvent
import app.home.vehicles.OnboardingPagesSource
import app.home.vehicles.OpenChatEvent
import app.home.vehicles.OpenHandoverGenericDialogEvent
import app.home.vehicles.OpenHandoverReviewAndConfirmEvent
import app.home.vehicles.OpenTripEvent
import app.home.vehicles.RetryClicked
import app.home.vehicles.SearchAttributes
import app.home.vehicles.SearchState
import app.home.vehicles.ToastEvent
import common.BindingAware
import app.databinding.ListRefreshBinding
import app.base4.ViewModelIdsFragment
import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.MyCarAllCarsBindingModel
import cz.telsatia.smilecarweb.FeedCardHandoverBindingModel
import cz.telsatia.smilecarweb.HandoverExpandCollapseButtonModel
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.MyVehicle
import cz.telsatia.smilecarweb.data.model.MyVehicles
import cz.telsatia.smilecarweb.data.model.hasActiveTripOrRequest
import cz.telsatia.smilecarweb.data.ui.BottomNavBarPage
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import cz.telsatia.smilecarweb.tools.constant.Constants
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyCarsFragment : ViewModelIdsFragment<MyCarsViewModel, MyCarsViewModel2, ListRefreshBinding>(),
    CarSummary,
    BindingAware {

    override val bindingLayoutId: Int = R.layout.fragment_my_cars
    /**
     * Koin builds the view model with the navigation args parsed from the fragment arguments;
     * requireArguments throws if the fragment was created without any.
     */
    override val viewModel: MyCarsViewModel by viewModel {
        parametersOf(MyCarsFragmentArgs.fromBundle(requireArguments()))
    }

    private fun createMyCarsController() = createFragmentController(state) { controller, state -> buildMyCarsModels(controller, state) }

    /**
     * Builds the row in a fixed order: an optional "all cars" chip, one model per vehicle, then
     * the add-car tile last. In currentSelection, the first value is the vehicle list and the
     * second is the selected vehicle, or null when none is selected.
     */
    private fun buildMyCarsModels(controller: EpoxyController, state: MyCarsViewModel2) {
        val vehicles = state.currentSelection.first
        val selectedVehicle = state.currentSelection.second
        // The "all cars" chip appears only for the primary brand, as judged from the handover
        // tracker source. It is checked exactly when no single vehicle is selected.
        if (BrandChecks.isPrimaryBrand(viewModel.handoverTracker.source)) {
            MyCarAllCarsBindingModel().apply {
                id("allcars")
                isChecked(selectedVehicle == null)
                clickListener { onAllCarsClick() }
            }.also { controller.add(it) }
        }

        vehicles.forEachIndexed { index, vehicle ->
            val selected = vehicle.hash == selectedVehicle?.hash
            MyCarModel().apply {
                // Model ids come from list position, so three vehicles get mycar0, mycar1 and
                // mycar2, and reordering reuses the ids.
                id("mycar$index")
                vehicle(vehicle)
                setSelectable(selected)
                clickListener { onVehicleClick(vehicle) }
            }.also { controller.add(it) }
        }

        AddCarModel2().apply {
            id("addcar")
            clickListener { onAddCarClick() }
        }.also { controller.add(it) }
    }

    private fun onAllCarsClick() {
        viewModel.clearSelectedVehicle()
    }

    private fun onVehicleClick(vehicle: MyVehicle) {
        viewModel.selectVehicle(vehicle)
    }

    private fun onAddCarClick() {
        viewModel.onNoVehiclesAddCar()
    }

    /**
     * Rebuilds the vehicle row and sets the My Cars tab badge when any vehicle has an active trip
     * or request. A null vehicle list gives false through orFalse. The cast requires the host
     * activity to be a BaseActivity.
     */
    private fun onVehiclesChanged(vehiclesWithSelection: Pair<MyVehicles?, MyVehicle?>) {
        binding.list.requestModelBuild()
        (activity as BaseActivity).setPageBadge(
            BottomNavBarPage.MY_CARS,
            vehiclesWithSelection.first?.items?.hasActiveTripOrRequest().orFalse()
        )
    }

    /**
     * Binds the detail panel only when the observed flag is true and a selected vehicle exists;
     * otherwise takeIf yields null and the panel is left as it is.
     */
    private fun onVehicleSelectedChanged(vehicle: Boolean) {
        (state.selectedVehicle.value as MyVehicle?)?.takeIf { vehicle }
            ?.apply { bindVehicleDetails(this) }
    }

    private fun onHandoversLoaded(handovers: List<FeedCardHandoverUI>?) {
        // The handover controller reads state.handoverCards, not the passed list, so this call
        // only triggers a rebuild.
        binding.secondList.requestModelBuild()
    }

    /**
     * Gives each list its own controller; pull-to-refresh reloads the vehicles through the view
     * model.
     */
    private fun setupRecyclerViews() {
        binding.list.setController(createMyCarsController())
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.reloadVehicles()
        }
        binding.secondList.setController(createHandoverController())
    }

    private fun bindVehicleDetails(vehicle: MyVehicle) {
        // Rebuilds the handover list only when there are cards to show.
        if (state.handoverCards.isNotEmpty()) binding.secondList.requestModelBuild()
        binding.emptyState.apply {

            valueLabel.text = vehicle.confirmedReservation.toString()
            // The count label is visible only for a positive count; for example, 2 confirmed
            // bookings shows "2", while 0 hides the label entirely.
            valueLabel.visibility = vehicle.confirmedReservation.countOrZero().let { if (it > 0) View.VISIBLE else View.GONE }
            ratingRow.setOnClickListener { onConfirmedReservationsClick(vehicle) }

            subtitleLabel.text = vehicle.incomingRequest.toString()
            subtitleLabel.visibility = vehicle.incomingRequest.countOrZero().let { if (it > 0) View.VISIBLE else View.GONE }
            photoRow.setOnClickListener { onIncomingRequestsClick(vehicle) }

            // The title uses the count both to choose the plural form and as the format argument,
            // so 3 new requests picks the plural form for 3 and inserts 3.
            if (vehicle.incomingRequest.countOrZero() > 0) {
                titleLabel.makeVisible()
                vehicle.incomingRequest.countOrZero().apply {
                    titleLabel.text = resources.getQuantityString(
                        L10nR.plurals.plural_orders_new,
                        this,
                        this
                    )
                }
            } else {
                titleLabel.hide()
            }

            reviewRow.setOnClickListener { onFinishedTripsClick(vehicle) }
            // The rating falls back to zero through floatOrZero, which gives an empty bar.
            ratingBar.rating = vehicle.ratingValue.floatOrZero()
            captionLabel.text = vehicle.ratingsCount.toString()
            tagRow.setOnClickListener { onReviewClick(vehicle) }
            commentRow.setOnClickListener { onToggleClick() }
            extraRow.setOnClickListener { onVehicleDetailClick(vehicle) }
        }
    }

    private fun onConfirmedReservationsClick(vehicle: MyVehicle) {
        viewModel.trackEvent(TrackedButton.MycarsConfirmedBookingsBtn)
        // Marks the data for reload on resume, so counts are refreshed after returning from the
        // trip list; the finished-trips path below does not do this.
        viewModel.setReloadOnResume(true)
        navigateTo(
            MyCarsDirections.navigateToOwnerTripList(
                OwnerTripListType.CONFIRMED,
                vehicle.hash
            )
        )
    }

    private fun onIncomingRequestsClick(vehicle: MyVehicle) {
        viewModel.trackEvent(TrackedButton.MycarsIncomingRequestsBtn)
        viewModel.setReloadOnResume(true)
        navigateTo(
            MyCarsDirections.navigateToOwnerTripList(
                OwnerTripListType.REQUESTED,
                vehicle.hash
            )
        )
    }

    private fun onFinishedTripsClick(vehicle: MyVehicle) {
        viewModel.trackEvent(TrackedButton.MycarsHistoryBtn)
        navigateTo(
            MyCarsDirections.navigateToOwnerTripList(
                OwnerTripListType.FINISHED,
                vehicle.hash
            )
        )
    }

    /**
     * Navigates first, then records both a rating event and a My Cars button event for the same
     * click.
     */
    private fun onReviewClick(vehicle: MyVehicle) {
        navigateTo(
            MyCarsDirections.actionToReviews(
                vehicle.hash,
                Constants.ReviewObjectType.VEHICLE,
                false
            )
        )
        viewModel.trackRatingEvent(RatingEvent.CarRatingButton)
        viewModel.trackEvent(TrackedButton.MycarsCarRatingBtn)
    }

    private fun onToggleClick() {
        viewModel.onVehicleOwnerTipsClicked(false)
    }

    private fun onVehicleDetailClick(vehicle: MyVehicle) {
        viewModel.onVehicleCardClicked()
    }


    /**
     * The second list is built from the same state object as the first, but only from its handover
     * cards and expand flag.
     */
    private fun createHandoverController() = createFragmentController(state) { controller, state -> buildHandoverModels(controller, state) }

    /**
     * While collapsed (isInitialized false), only card 0 is added, and the toggle button appears
     * only with more than one card. For example, 3 cards collapsed give card 0 plus the button, 3
     * cards expanded give all three plus the button, and 1 card gives just that card.
     */
    private fun buildHandoverModels(controller: EpoxyController, state: MyCarsViewModel2) {
        state.handoverCards.forEachIndexed { index, feedCardHandoverUI ->
            // Only the first card is shown while the list is collapsed
            if (state.isInitialized || index <= 0) {
                FeedCardHandoverBindingModel().apply {
                    // Cards are keyed by trip hash, so their identity follows the trip rather than
                    // its position in the list.
                    id(feedCardHandoverUI.handover.tripHash)
                    handoverCard(feedCardHandoverUI)
                    handoverCallback(viewModel.handoverCallback)
                }.also { controller.add(it) }
            }
        }
        if (state.handoverCards.size > 1) {
            HandoverExpandCollapseButtonModel().apply {
                id("handoverExpandCollapseButton")
                expanded(state.isInitialized)
                // The listener receives this same controller and state, so its toggle rebuilds
                // exactly this list.
                expandView(ExpandCollapseListener(state, controller, this@MyCarsFragment))
            }.also { controller.add(it) }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop delivering after the view is
     * destroyed. Each value is cast to the type its handler expects.
     */
    override fun onStateReady(state: MyCarsViewModel2) = with(state) {
        vehiclesWithSelection.observeNonNull(viewLifecycleOwner) { onVehiclesChanged(it as Pair<MyVehicles?, MyVehicle?>) }
        inServiceState.observe(viewLifecycleOwner) { onVehicleSelectedChanged(it as Boolean) }
        handovers.observe(viewLifecycleOwner) { onHandoversLoaded(it as List<FeedCardHandoverUI>?) }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Each event passes through both when statements; neither is exhaustive, so an event type
        // that neither one lists is ignored.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { uiEvent ->
            when (uiEvent) {
                is SearchState -> {
                    // Sets the reload flag before leaving, so the vehicle list is refreshed when
                    // this screen resumes.
                    viewModel.setReloadOnResume(true)
                    navigateTo(MyCarsDirections.navigateToCarOnboarding())
                }
                is OnboardingPagesSource -> navigateTo(MyCarsDirections.actionToVehicleRegistration())
                is IncompleteProfileEvent -> navigateTo(MyCarsDirections.actionToIncompleteProfile())
                is IncompleteCarClicked -> navigateTo(MyCarsDirections.allCarsRentableEquipment())
                is PendingHandoverClicked -> navigateTo(MyCarsDirections.allCarsReservationCalendar())
                is ToastEvent -> showFragmentSnackbar(uiEvent.message)
                is HelpPhotosEvent -> navigateTo(MyCarsDirections.actionToHelpPhotos())
                is SearchAttributes -> {
                    viewModel.setReloadOnResume(true)
                    navigateTo(MyCarsDirections.actionToVehicleRegistration(uiEvent.hash, false))
                }
                is DeleteVehicleEvent -> {
                    viewModel.setReloadOnResume(true)
                    navigateTo(MyCarsDirections.actionToDeleteVehicle(uiEvent.vehicle.hash))
                }
            }
            when (uiEvent) {
                is NavigateAvailabilityEvent -> navigateTo(
                    MyCarsDirections.navigateToCalendarAvailability(
                        uiEvent.vehicle.hash, uiEvent.showTips
                    )
                )
                is NavigateDetailEvent -> navigateTo(
                    MyCarsDirections.navigateToOwnersCarDetail(
                        uiEvent.vehicle.hash,
                        uiEvent.showTips
                    )
                )
                is OpenTripEvent -> navigateTo(MyCarsDirections.actionToTripDetail(uiEvent.tripHash, true))
                is OpenHandoverGenericDialogEvent -> navigateTo(
                    MyCarsDirections.actionToHandoverGenericDialog(
                        uiEvent.tripHash,
                        uiEvent.type,
                        uiEvent.transactionType
                    )
                )
                is ContinueHandoverEvent -> uiEvent.type?.let {
                    navigateTo(
                        MyCarsDirections.actionToContinueHandover(
                            uiEvent.tripHash,
                            it
                        )
                    )
                }
                is OpenHandoverReviewAndConfirmEvent -> uiEvent.type?.let {
                    // As with continue-handover, a null type means nothing happens.
                    navigateTo(
                        MyCarsDirections.actionToHandoverReview(
                            uiEvent.tripHash,
                            it
                        )
                    )
                }
                is HandoverOnboardingEvent -> navigateTo(MyCarsDirections.actionToHandoverOnboarding())
                is CallPhoneEvent -> dialPhone(uiEvent.phone)
                is OpenChatEvent -> navigateTo(MyCarsDirections.actionToChat(uiEvent.tripHash))
                is RetryClicked -> viewModel.reloadVehicles()
            }
        }
    }

    override fun onResult(result: Any?, requestCode: Int) {
        // Only request code 3601 triggers a reload; every other code is ignored.
        when (requestCode) {
            3601 -> viewModel.reloadVehicles()
        }
    }

    override fun onDestroyView() {
        // Removes the views and sets the adapters to null while the binding is still reachable, so
        // the lists stop holding their controllers once the view is gone.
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

        // Runs after the base onViewCreated, so the binding used here is already set up.
        setupRecyclerViews()
    }
}
