package app.home.vehicles

import androidx.lifecycle.LifecycleOwner
import app.account.AuthStateHolder
import app.account.DocumentApi
import app.account.ProfileUpdateApi
import app.account.PushNotificationApi
import app.account.ScreenRefresher
import app.account.VehicleApi
import app.analytics.events.ScreenEvent2 as AppEvents
import app.analytics.events.EventSink
import app.analytics.events.HandoverAnalytics
import app.analytics.events.HandoverAnalytics.HandoverSource
import app.analytics.events.RatingEvent
import app.analytics.events.MycarsEvent as TrackedButton
import app.base4.BaseViewModel
import app.prefs.AppPreferences
import app.source.SourceProvider
import app.util.HandoverStates
import app.util.HandoverStates.getHandoverGenericType
import app.util.messageOrEmpty
import app.util.orFalse
import app.util.orTrue
import app.util.setMutableValue
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.HandoverNotificationData
import cz.telsatia.smilecarweb.data.model.MyVehicle
import cz.telsatia.smilecarweb.data.model.MyVehicles
import cz.telsatia.smilecarweb.data.model.MyVehicleOwnerTips
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback
import app.analytics.EventData
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Backs the My Cars screen: loads the vehicle list, keeps one vehicle selected in ownerTips with
 * its handovers, and turns card and button clicks into events and tracking.
 */
class MyCarsViewModel(
    private val uiState: MyCarsViewModel2,
    private val vehicleRepository: VehicleApi,
    private val handoverDataSource: ProfileUpdateApi,
    private val featureFlags: ScreenRefresher,
    private val garageRepository: DocumentApi,
    private val ownerStore: AuthStateHolder,
    private val pushNotifications: PushNotificationApi,
    private val tracker: AppPreferences,
    private val navigator: EventSink,
    val handoverTracker: SourceProvider,
) : BaseViewModel() {
    override fun getViewState(): MyCarsViewModel2 = uiState

    /**
     * Injected with MY_CARS, so every handover event tracked through this helper is attributed to
     * this screen.
     */
    private val handoverHelper: HandoverAnalytics by inject { parametersOf(HandoverSource.MY_CARS) }

    /**
     * If true, vehicles should be reloaded when the screen is resumed.
     */
    private var reloadOnResume = false

    /**
     * Callback with available handover actions for cars on the list.
     */
    val handoverCallback: FeedCardHandoverCallback =
        object : FeedCardHandoverCallback {
            /**
             * Opens the trip detail.
             */
            override fun onTripDetail(model: FeedCardHandoverUI) {
                pushState(OpenTripEvent(model.handover.tripHash))
                trackEvent(
                    TrackedButton.TripDetailBtn(
                        HandoverSource.MY_CARS.analyticsName,
                        model.handoverRoleAnalyticsName,
                    ),
                )
            }

            /**
             * Calls the phone number of the handover, if there is one.
             */
            override fun onCallPhone(model: FeedCardHandoverUI) {
                // Without a phone number no call event is sent, but the button is still tracked
                // below.
                model.handover.phoneNumber?.let { phone ->
                    pushState(CallPhoneEvent(phone))
                }
                trackEvent(
                    TrackedButton.MycarsCallDriverBtn(
                        TrackedButton.MycarsCallDriverBtn.MycarsCallDriverPage.MY_CARS_HANDOVER_CARD,
                    ),
                )
            }

            /**
             * Opens the chat of the trip.
             */
            override fun onChat(model: FeedCardHandoverUI) {
                pushState(OpenChatEvent(model.handover.tripHash))
                trackEvent(
                    TrackedButton.MycarsTextDriverBtn(
                        TrackedButton.MycarsTextDriverBtn.MycarsTextDriverPage.MY_CARS_HANDOVER_CARD,
                    ),
                )
            }

            /**
             * Starts the handover, or explains that it is not available yet.
             */
            override fun onStartHandover(model: FeedCardHandoverUI) {
                // Logged-in users only get the warning. Nothing is tracked for them and no dialog
                // opens.
                if (ownerStore.isLoggedIn()) {
                    pushState(HandoverOnboardingEvent)
                } else {
                    // An unavailable handover is tracked before the dialog opens, and the dialog
                    // gets no transaction type.
                    if (!model.isHandoverAvailable()) {
                        handoverHelper.trackHandoverDetails(model)

                        pushState(
                            OpenHandoverGenericDialogEvent(
                                model.handover.tripHash,
                                HandoverGenericType.NOT_AVAILABLE_YET,
                            ),
                        )
                    } else {
                        val state = getHandoverGenericType(model.handover)
                        // When the handover maps to no generic type, nothing is sent or tracked.
                        if (state != null) {
                            handoverHelper.trackFeedCardHandover(model)
                            pushState(OpenHandoverGenericDialogEvent(model.handover.tripHash, state, state.handoverTransactionType))
                        }
                    }
                }
            }

            /**
             * Continue hand-in or hand-out handover process after leaving.
             */
            override fun onContinueHandover(model: FeedCardHandoverUI) {
                val state = getHandoverGenericType(model.handover)
                if (state != null) {
                    pushState(ContinueHandoverEvent(model.handover.tripHash, state.handoverTransactionType))
                }
                // Tracked even when no continue event was sent.
                handoverHelper.trackFeedCardAction(model)
            }

            /**
             * Opens the review and confirmation of the handover.
             */
            override fun onReviewAndConfirm(model: FeedCardHandoverUI) {
                val state = getHandoverGenericType(model.handover)
                if (state != null) {
                    pushState(OpenHandoverReviewAndConfirmEvent(model.handover.tripHash, state.handoverTransactionType))
                    // Tracked only when the type has a transaction type.
                    state.handoverTransactionType?.let { handoverHelper.trackHandInOrOut(it) }
                }
            }

            /**
             * Opens the take-over dialog for the owner or for the driver.
             */
            override fun onTakeOverHandover(model: FeedCardHandoverUI) {
                // A true owner role gives TAKEOVER_OWNER. Anything else falls through the elvis to
                // TAKEOVER_DRIVER.
                val state =
                    HandoverStates.isOwnerRole(model.handover)
                        .takeIf { it }
                        ?.let { HandoverGenericType.TAKEOVER_OWNER } ?: HandoverGenericType.TAKEOVER_DRIVER

                pushState(OpenHandoverGenericDialogEvent(model.handover.tripHash, state, getHandoverGenericType(model.handover)?.handoverTransactionType))
                handoverHelper.trackFeedCardSecondaryAction(model)
            }

            /**
             * Explains who should start the handover.
             */
            override fun onLearnMore(model: FeedCardHandoverUI) {
                val source = getHandoverGenericType(model.handover)?.handoverTransactionType
                pushState(
                    OpenHandoverGenericDialogEvent(
                        model.handover.tripHash,
                        HandoverGenericType.WHO_SHOULD_START,
                        source,
                    ),
                )
            }
        }

    /**
     * A getter, so every access calls handoverEnabled() again and gets a new flow.
     */
    private val handoverFlow get() = handoverDataSource.loadUserRoles()

    init {
        // Reuses the hash kept in the view state, so the earlier selection comes back once the
        // list arrives.
        loadVehiclesAndSelect(viewState.view.selectedVehicleId)
        observePushNotifications()
    }

    /**
     * Loads vehicle list and selects the default one, see [selectDefaultVehicle].
     *
     * @param selected If set, will be marked as selected as soon as the vehicle list is received.
     */

    fun loadVehiclesAndSelect(selected: String? = null) {
        collectFlow(vehicleRepository.vehicleTypes.showLoadingWhile(viewState.loading)) {
            onSuccess { result ->
                val vehicles = result.successData as MyVehicles?
                if (vehicles != null) {
                    viewState.vehicles.value = vehicles
                    if (selected != null) {
                        // A hash missing from the list selects null, which also clears the
                        // handovers.
                        selectVehicle(vehicles.items.firstOrNull { it.hash == selected })
                    }

                    // Runs after selectVehicle, so it sees the value that was just set. It only
                    // posts ownerTips and does not load handovers.
                    selectDefaultVehicle(vehicles)
                }
            }

            // A null result changes nothing. Only errors reach the user.
            onError { error ->
                pushState(ToastEvent(error.messageOrEmpty()))
            }
        }
        // Starts right after the vehicle collection and does not wait for it.
        loadOwnedVehicles()
    }

    private fun loadOwnedVehicles() {
        collectFlow(garageRepository.loadDocumentList()) {
            // Success is ignored here. Only failures are shown.
            onSuccess { }
            onError { error ->
                pushState(ToastEvent(error.messageOrEmpty()))
            }
        }
    }

    /**
     * Loads the handovers of the given vehicle, or clears them when there is no vehicle.
     */
    private fun loadVehicleStatus(vehicle: MyVehicle?) {
        vehicle?.let {
            // There is no error branch, so a failed load shows nothing to the user.
            collectFlow(garageRepository.cancelDocumentUpload(it.hash)) {
                onSuccess { handovers ->
                    viewState.handovers.value = handovers
                }
            }
        } ?: viewState.handovers.setMutableValue(null)
    }

    /**
     * Reloads the owned vehicles whenever a handover push notification arrives.
     */
    private fun observePushNotifications() {
        collectFlow(pushNotifications.loadPushToken()) {
            onSuccess { data ->
                if (data is HandoverNotificationData) {
                    loadOwnedVehicles()
                }
            }
        }
    }

    private fun observeHandoverEnabled() {
        collectFlow(handoverFlow) {
            onSuccess { hasAccess ->
                if (hasAccess) {
                    // The user is leaving to add a car, so the list is refetched on return.
                    setReloadOnResume(true)
                    pushState(OnboardingPagesSource)
                } else {
                    pushState(IncompleteProfileEvent)
                    emitNavigation(AppEvents.AddcarUnavailableView)
                }
            }
        }
    }

    private fun selectDefaultVehicle(vehicles: MyVehicles) {
        when {
            // An empty list opens the add-car prompt only when the feature flag is on. Otherwise
            // it is just tracked. A non-empty list matches neither branch.
            vehicles.items.isEmpty() && featureFlags.isEnabled -> onNoVehiclesAddCar()
            vehicles.items.isEmpty() -> {
                navigator.track(AppEvents.AddcarIntroView)
            }
        }
        val list = vehicles.items
        val current = viewState.selectedVehicle.value
        // First branch: replace the selection with the matching item from the new list, or post an
        // empty MyVehicle when nothing was selected. Other branch: fall back to the first vehicle,
        // or an empty MyVehicle for an empty list.
        if (!list.none { it.hash == current?.hash }.orTrue()) {
            if (viewState.selectedVehicle.value != null) {
                list
                    .firstOrNull { v -> v.hash == current?.hash }
                    ?.let { viewState.selectedVehicle.postValue(it) }
            } else {
                viewState.selectedVehicle.postValue(MyVehicle())
            }
        } else {
            viewState.selectedVehicle.postValue(
                list.firstOrNull()
                    ?: MyVehicle(),
            )
        }
    }

    /**
     * Reload the vehicles.
     */
    fun reloadVehicles() {
        loadVehiclesAndSelect()
    }

    /**
     * Checks whether a car can be added and tracks the add car event.
     */
    fun startAddCar() {
        observeHandoverEnabled()
        emitNavigation(TrackedButton.MycarsAddNewCarBtn)
    }

    /**
     * Checks whether a car can be added and tracks the add car button.
     */
    fun onStartAddCarClicked() {
        observeHandoverEnabled()
        trackEvent(AppEvents.AddcarStartRegistrationBtn)
    }

    /**
     * Sets the flag that will cause the vehicle list to be fetched again from the API when the
     * user returns to this screen. Useful for actions that take the user to another screen
     * before returning back again.
     */
    fun setReloadOnResume(reloadOnResume: Boolean) {
        // Never cleared automatically. Once true, every later resume reloads until false is set
        // here.
        this.reloadOnResume = reloadOnResume
    }

    /**
     * Sets the currently selected vehicle and loads its handover status.
     */
    fun selectVehicle(selected: MyVehicle?) {
        viewState.selectedVehicle.value = selected
        loadVehicleStatus(selected)
    }

    /**
     * Removes any selected vehicle.
     */
    fun clearSelectedVehicle() {
        selectVehicle(null)
    }

    /**
     * Opens the availability of the selected vehicle. Returns [Unit] only for the tutorial
     * variant.
     */
    fun onVehicleOwnerTipsClicked(isTutorial: Boolean): Unit? {
        val value = viewState.selectedVehicle.value
        // Returns Unit only for the tutorial variant with a selected vehicle. Otherwise it returns
        // null.
        return value?.let {
            val page = if (isTutorial) TrackedButton.AddcarCalendarHintBtn else null
            // The tutorial hint button takes the place of the availability button in tracking.
            trackEvent(page ?: TrackedButton.MycarsCarAvailabilityBtn)
            pushState(
                NavigateAvailabilityEvent(
                    it,
                    (viewState.ownerTips.value as MyVehicleOwnerTips?)?.availability.orFalse(),
                ),
            )
            if (isTutorial) Unit else null
        }
    }

    /**
     * Opens the handovers of the selected vehicle.
     */
    fun onVehicleHandoverClicked(): Unit? {
        val result =
            viewState.selectedVehicle.value?.let {
                pushState(SearchAttributes(it.hash))
            }
        // Tracked even when no vehicle is selected and nothing was sent.
        navigator.track(AppEvents.AddcarCompleteRegistrationBtn)
        return result
    }

    /**
     * Opens the car detail of the selected vehicle.
     */
    fun onVehicleDetailClicked(): Unit? {
        val result =
            viewState.selectedVehicle.value?.let {
                pushState(DeleteVehicleEvent(it))
            }
        // Tracked even when no vehicle is selected.
        navigator.track(AppEvents.AddcarDeleteDraftBtn)
        return result
    }

    /**
     * Call when the vehicle card is clicked.
     */
    fun onVehicleCardClicked(isTutorial: Boolean = false): Unit? {
        // When isTutorial is true, also() returns a non-null value and the elvis is skipped. When
        // it is false, takeIf gives null and the detail button is tracked.
        return viewState.selectedVehicle.value?.let { car ->
            isTutorial
                .takeIf { it }
                ?.also {
                    trackEvent(TrackedButton.AddcarCarDetailHintBtn)
                } ?: trackEvent(TrackedButton.MycarsCarDetailBtn)

            pushState(NavigateDetailEvent(car, (viewState.ownerTips.value as MyVehicleOwnerTips?)?.detail.orFalse()))
        }
    }

    /**
     * Same steps as onAddCarClicked.
     */
    fun onNoVehiclesAddCar() {
        pushState(SearchState)
        showCarPrompt()
    }

    /**
     * Call when adding a car is requested.
     */
    fun onAddCarClicked() {
        pushState(SearchState)
        showCarPrompt()
    }

    /**
     * Call when the Retry state is clicked after an error.
     */
    fun onRetryClicked() {
        pushState(RetryClicked)
    }

    /**
     * Call when the incomplete car warning is clicked.
     */
    fun onIncompleteCarClicked() {
        pushState(IncompleteCarClicked)
    }

    /**
     * Call when the pending handover button is clicked.
     */
    fun onPendingHandoverClicked() {
        pushState(PendingHandoverClicked)
    }

    /**
     * Call when the completed handover button is clicked.
     */
    fun onCompletedHandoverClicked() {
        pushState(CompletedHandoverClicked)
    }

    /**
     * Tracks the add car guide for an empty list or for an incomplete car.
     */

    private fun showCarPrompt() {
        val tracking =
            (viewState.emptyStateVisible.value as Boolean?).orFalse()

        if (tracking) {
            trackEvent(TrackedButton.AddcarGuideBtn(TrackedButton.AddcarGuideBtn.AddcarGuidePage.AddCar))
        }

        // The two guide events exclude each other. Nothing is tracked without an empty state or a
        // selected vehicle.
        if (tracking.not() && viewState.selectedVehicle.value != null) {
            trackEvent(TrackedButton.AddcarGuideBtn(TrackedButton.AddcarGuideBtn.AddcarGuidePage.IncompleteCar))
        }
    }

    fun trackEvent(event: EventData) {
        navigator.track(event)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloads without a hash, so selectDefaultVehicle decides the selection.
        if (reloadOnResume) {
            loadVehiclesAndSelect()
        }
    }

    fun trackRatingEvent(event: RatingEvent) {
        navigator.track(event)
    }

    fun emitNavigation(event: EventData) {
        navigator.track(event)
    }
}
