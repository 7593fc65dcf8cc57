/*
 * Runs a trip detail screen: it loads the trip, handles reservation and prolong actions, shows
 * handover cards and processes card payment. Results go into the shared state object, and one-off
 * events go to the screen. At construction it starts collecting the user profile, user info and
 * push notification flows, and every resume calls refreshTripState to reload the trip and its
 * handovers. A successful trip load then fetches a payment client token for the vehicle's country.
 * A Drop-in result moves through paymentListener and handleBraintreeResult to payTrip, which runs
 * only when 3-D Secure liability has shifted, and the trip detail is then reloaded.
 */
package cz.telsatia.smilecarweb.ui.tripdetail

import analytics.ActionClicked
import analytics.ActionEvent
import app.analytics.AnalyticsTracker
import analytics.HandoverTracker
import analytics.PaymentEvent
import analytics.RequestAccepted
import analytics.RequestDeclined
import analytics.TripAnalyticsEvent
import analytics.TripSummaryClicked

import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import com.braintreepayments.api.CardNonce
import com.braintreepayments.api.ErrorWithResponse
import com.braintreepayments.api.UserCanceledException
import com.braintreepayments.api.DropInListener
import com.braintreepayments.api.DropInResult
import com.braintreepayments.api.PaymentMethodNonce

import cz.telsatia.smilecarweb.data.model.BraintreeClientToken
import cz.telsatia.smilecarweb.data.model.FeedCardHandover
import cz.telsatia.smilecarweb.data.model.HandoverNotificationData
import cz.telsatia.smilecarweb.data.model.PushNotificationData
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.UserInfo
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverCallback
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType
import cz.telsatia.smilecarweb.data.ui.TripProlongConfirmationListener
import cz.telsatia.smilecarweb.design.l10n.R

import extensions.emptyString
import extensions.errorMessage
import extensions.flatMapSuccess
import extensions.handoverGenericType
import extensions.isOwnerHandover
import extensions.isReturnPending
import extensions.isReturnStarted
import extensions.mapSuccess
import extensions.updateValue
import extensions.withLoading

import featureflags.Feature
import featuretoggles.FeatureToggles

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

import repository.CountryRepository
import repository.HandoverPolicy
import repository.HandoverRepository
import repository.PushNotificationRepository
import repository.TripRepository
import repository.UserRepository

import resultflow.FlowResult

import tracking.EventTracker

/**
 * Implements both the handover card callbacks and the prolong confirmation callbacks. All
 * analytics calls in this class go through navigator, except the handover card events, which go
 * through handoverActions.
 */
class TripDetailViewModel(
    override val state: TripDetailViewModel2,
    private val tripRepository: TripRepository,
    private val countryRepository: CountryRepository,
    private val userRepository: UserRepository,
    private val handoverRepository: HandoverRepository,
    private val handoverPolicy: HandoverPolicy,
    private val pushNotifications: PushNotificationRepository,
    private val tracker: EventTracker,
    private val navigator: AnalyticsTracker,
    private val resources: Resources,
    private val featureToggles: FeatureToggles,
) : BaseViewModel(), FeedCardHandoverCallback, TripProlongConfirmationListener {

    /**
     * Koin resolves this lazily on first use and creates it with the TRIP_DETAIL screen as its
     * parameter.
     */
    private val handoverActions: HandoverTracker by inject {
        parametersOf(HandoverTracker.Screen.TRIP_DETAIL)
    }

    /**
     * Both callbacks clear processing first, so the progress state ends on success and on failure
     * alike. A null paymentMethodNonce is logged and then dropped.
     */
    val paymentListener = object : DropInListener {
        override fun onDropInSuccess(result: DropInResult) {
            state.processing.value = false
            val paymentResult = result.paymentMethodNonce
            timber.log.Timber.d(paymentResult.toString())
            paymentResult?.let { handleBraintreeResult(it) }
        }

        override fun onDropInFailure(e: Exception) {
            state.processing.value = false
            timber.log.Timber.e(e)
            sendEvent(ShowMessage(errorMessage(e)))
        }
    }

    init {
        // The user info flow is wrapped in withLoading on processing, the same flag the payment
        // callbacks and the token fetch use. The profile flow has no loading flag.
        collectFlow(userRepository.getUserProfile()) { profileResult -> observeUserProfile(profileResult) }
        collectFlow(userRepository.getUserInfo().withLoading(state.processing)) { userResult ->
            observeUserInfo(userResult)
        }
        collectFlow(pushNotifications.notifications()) { pushResult -> observePushNotifications(pushResult) }
        // The screen-opened event is tracked only when canCancelEnabled is set in state. It sits
        // in init, not in a lifecycle callback, so it is tracked once for each view model
        // instance.
        if (state.canCancelEnabled) {
            navigator.track(TripAnalyticsEvent.ScreenOpened)
        }
    }

    fun onTripsClicked() {
        sendEvent(OpenTrips)
        navigator.track(ActionClicked(ActionClicked.Subject.TRIP))
    }

    fun resetStatusMessage() {
        updateValue(state.statusMessage, emptyString())
    }

    fun setStatusMessage(message: String) {
        updateValue(state.statusMessage, message)
    }

    /**
     * This method and the next two only forward to navigator.track. They differ only in the event
     * type they accept.
     */
    fun dispatchCommand(command: PaymentEvent) {
        navigator.track(command)
    }

    fun dispatchNavigation(destination: TripAnalyticsEvent) {
        navigator.track(destination)
    }

    fun dispatchEffect(effect: ActionEvent) {
        navigator.track(effect)
    }

    fun onApproveReservation() {
        // Uses the session token held in state, while the public approveReservation accepts any
        // token.
        approveReservation(state.sessionToken)
    }

    fun onCloseClicked() {
        sendEvent(CloseScreen)
    }

    fun onDeclineReservation() {
        declineReservation(state.sessionToken)
    }

    fun onShowVehicleLocation() {
        // Nothing is sent until trip detail has loaded, or when its vehicle is null. The first
        // vehicle location is passed, or null if the location list is empty.
        state.tripDetailData.value?.vehicle?.let { vehicle ->
            sendEvent(ShowVehicleLocation(vehicle.name, vehicle.locations.firstOrNull()))
        }
    }

    fun onProlongClicked() {
        sendEvent(OpenProlong(state.sessionToken))
        navigator.track(ActionClicked(ActionClicked.Subject.PROLONG))
    }

    fun onShowTripSummary(): Unit? {
        // The result is null when no detail is loaded, and then no event is sent. The summary
        // click is tracked in both cases.
        val shown = state.tripDetailData.value?.let { detail -> sendEvent(ShowTripSummary(detail)) }
        navigator.track(TripSummaryClicked)
        return shown
    }

    fun onHelpClicked() {
        sendEvent(OpenHelp)
    }

    fun onProlongCancelled() {
        // Trip and handovers are reloaded, and the cancellation note is stored as a status message
        // in state rather than sent as a one-off event.
        refreshTripState()
        setStatusMessage(resources.getString(R.string.trip_detail_prolong_message_prolong_cancelled_by_you))
        navigator.track(RequestDeclined(RequestDeclined.Type.PROLONG, RequestDeclined.Source.TRIP_DETAIL))
    }

    fun onProlongDeclined(detail: TripDetail?) {
        // A non-null detail passed in is stored at once, and the trip is still reloaded from the
        // repository. The user gets both a one-off toast and a status message in state.
        updateTripDetail(detail)
        refreshTripState()
        sendEvent(ShowMessage(resources.getString(R.string.trip_prolong_toast_declined)))
        setStatusMessage(resources.getString(R.string.trip_detail_prolong_message_prolong_cancelled_by_you))
    }

    fun loadTripDetails(
        sessionToken: String,
        cardHash: String,
        includePayment: Boolean,
    ): LiveData<Result<TripDetail>> {
        // Both branches build the same chain: process the trip, fetch the trip detail on success,
        // then copy it into state. The LiveData collects the chain only while it has an active
        // observer, and it uses viewModelScope's context.
        if (includePayment) {
            val liveData = tripRepository.processTripWithPayment(sessionToken, cardHash)
                .flatMapSuccess { tripRepository.getTripDetail(sessionToken) }
                .mapSuccess { trip ->
                    val success = Result.Success(trip)
                    // updateTripDetail skips null, so a null successData keeps the previous detail
                    // in state while the Success is still emitted.
                    updateTripDetail(success.successData)
                    success
                }
                .asLiveData(viewModelScope.coroutineContext)
            // RequestSent is tracked when the chain is built, before the payment request has run.
            // The branch without payment tracks nothing.
            dispatchNavigation(TripAnalyticsEvent.RequestSent)
            return liveData
        }
        return tripRepository.processTrip(sessionToken, cardHash)
            .flatMapSuccess { tripRepository.getTripDetail(sessionToken) }
            .mapSuccess { trip ->
                val success = Result.Success(trip)
                updateTripDetail(success.successData)
                success
            }
            .asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Uses paymentStarted as its loading flag, not processing. On success the detail is stored and
     * the payment client token is then fetched, so every reload also refetches the token.
     */
    private fun loadTrip(sessionToken: String): Job =
        viewModelScope.launch {
            val tripData = tripRepository.getTripDetail(sessionToken)
                .withLoading(state.paymentStarted)
            collectFlow(tripData) { tripResult ->
                tripResult.setOnSuccess { result ->
                    onLoadTripSuccess(result.successData)
                }
                tripResult.setOnError { error ->
                    onLoadTripError(error)
                }
            }
        }

    private fun observeUserProfile(profileResult: FlowResult.Callbacks<Result<UserOauth>>) {
        profileResult.setOnSuccess(::storeUserProfile)
        profileResult.setOnError(::onUserProfileError)
    }

    private fun storeUserProfile(profileResult: Result<UserOauth>) {
        // Unlike storeUserInfo, there is no null check before successData is written.
        updateValue(state.userProfileData, profileResult.successData)
    }

    private fun onUserProfileError(error: Throwable) {
        sendEvent(ShowMessage(errorMessage(error)))
    }

    private fun observeUserInfo(userResult: FlowResult.Callbacks<Result<UserInfo>>) {
        userResult.setOnSuccess(::storeUserInfo)
        // Failures to load user info are only logged, while profile failures show a message to the
        // user.
        userResult.setOnError(::logFailure)
    }

    private fun submitTripPayment(sessionToken: String, nonce: String) {
        // Sends the nonce together with paymentEnabled from state. On success the trip detail is
        // fetched again and stored through onTripUpdated. No loading flag is attached to this
        // flow.
        val dataFlow = tripRepository.payTrip(
            sessionToken,
            nonce,
            state.paymentEnabled,
        ).flatMapSuccess { tripRepository.getTripDetail(sessionToken) }
        collectFlow(dataFlow) { paymentResult ->
            paymentResult.setOnSuccess(::onTripUpdated)
            paymentResult.setOnError(::onTripUpdateError)
        }
    }

    private fun observeReservationApproval(
        approvalResult: FlowResult.Callbacks<Result<Void?>>,
    ) {
        approvalResult.setOnSuccess { result -> onReservationApproved(result) }
        approvalResult.setOnError { throwable -> onReservationError(throwable) }
    }

    private fun onReservationApproved(result: Result<Void?>) {
        // The Void result has no payload, so only the fact of success triggers the refresh and the
        // message.
        refreshTripState()
        sendEvent(
            ShowMessage(
                resources.getString(R.string.chat_trip_request_reservation_approved),
            ),
        )
        // Asks for the birthplace when the feature is on and the profile has none
        viewModelScope.launch {
            // The toggle is read when this coroutine runs, so the current flag value decides
            // whether the check happens.
            if (!isBirthplaceFeatureEnabled) return@launch
            // takeIf turns a blank birthplace into null, so one null check covers a missing
            // profile, a missing birthplace and a blank one. For example "  " becomes null, and
            // TripDetailBirthplaceCheck is sent.
            val birthplace = userRepository.getUserOauth()?.data?.birthplace?.takeIf {
                it.isNotBlank()
            }
            if (birthplace == null) {
                sendEvent(TripDetailBirthplaceCheck)
            }
        }
    }

    private fun onReservationError(error: Throwable) {
        sendEvent(ShowMessage(errorMessage(error)))
    }

    private fun observeReservationDecline(
        declineResult: FlowResult.Callbacks<Result<Void?>>,
    ) {
        declineResult.setOnSuccess { result -> onReservationDeclined(result) }
        declineResult.setOnError { throwable -> onReservationDeclineError(throwable) }
    }

    private fun onReservationDeclined(result: Result<Void?>) {
        // Uses the same refresh as approval but has no birthplace check.
        refreshTripState()
        sendEvent(
            ShowMessage(
                resources.getString(
                    R.string.chat_trip_request_reservation_declined,
                ),
            ),
        )
    }

    private fun onReservationDeclineError(error: Throwable) {
        sendEvent(ShowMessage(errorMessage(error)))
    }

    private fun observePushNotifications(pushResult: FlowResult.Callbacks<PushNotificationData>) {
        pushResult.setOnSuccess { data -> onPushNotification(data) }
    }

    private fun onPushNotification(data: PushNotificationData) {
        // Only handover notifications for this screen's trip lead to a handover reload, and the
        // trip itself is not reloaded. For example, a notification whose tripHash differs from
        // sessionToken is ignored.
        if (data !is HandoverNotificationData) return
        if (data.tripHash != state.sessionToken) return
        observeHandovers()
    }

    private fun observeHandovers() {
        // Starts two collections: the handovers of this trip, and a handover sync whose errors are
        // the only results acted on. This runs from refreshTripState and from matching push
        // notifications.
        collectFlow(handoverRepository.getTripHandovers(state.sessionToken)) { handoverResult ->
            observeHandoverFetch(handoverResult)
        }
        collectFlow(handoverRepository.syncHandovers()) { handoverResult ->
            observeHandoverFailures(handoverResult)
        }
    }

    private fun observeHandoverFetch(handoverResult: FlowResult.Callbacks<Result<List<FeedCardHandover>>>) {
        handoverResult.setOnSuccess { result -> onHandoverFetched(result) }
        handoverResult.setOnError { throwable -> onHandoverFetchError(throwable) }
    }

    private fun onHandoverFetched(result: Result<List<FeedCardHandover>>) {
        // Only the first handover in the list becomes the card. An empty list or null data leaves
        // the previous card in state.
        val handover = result.successData?.firstOrNull() ?: return
        updateValue(state.feedCardHandoverData, handover)
    }

    private fun observeHandoverFailures(failureResult: FlowResult.Callbacks<Result<Void>?>) {
        failureResult.setOnError { throwable -> onHandoverFailure(throwable) }
    }

    private fun updateTripDetail(detail: TripDetail?) {
        // Every write of tripDetailData in this class goes through here. A null detail is skipped,
        // so a load that returns no data never clears the detail already stored.
        if (detail == null) return
        updateValue(state.tripDetailData, detail)
    }

    private fun refreshTripState() {
        // Reloads both the trip and its handovers. It runs on resume and after approval, decline,
        // prolong cancel and prolong decline.
        loadTrip(state.sessionToken)
        observeHandovers()
    }

    fun approveReservation(sessionToken: String) {
        collectFlow(tripRepository.approveReservation(sessionToken)) { approvalResult ->
            observeReservationApproval(approvalResult)
        }
    }

    fun declineReservation(sessionToken: String) {
        collectFlow(
            tripRepository.declineReservation(sessionToken),
        ) { declineResult -> observeReservationDecline(declineResult) }
    }

    private fun onHandoverFailure(error: Throwable) {
        sendEvent(ShowMessage(errorMessage(error)))
    }

    private fun onHandoverFetchError(error: Throwable) {
        sendEvent(ShowMessage(errorMessage(error)))
    }

    private fun onBraintreeTokenLoaded(result: Result<BraintreeClientToken>) {
        // A null token is skipped, and the previously stored client token stays.
        val token = result.successData ?: return
        state.clientTokenData.value = token
    }

    private fun onBraintreeTokenError(error: Throwable) {
        sendEvent(ShowMessage(errorMessage(error)))
    }

    private fun onTripUpdated(result: Result<TripDetail>) {
        updateTripDetail(result.successData)
    }

    private fun onTripUpdateError(error: Throwable) {
        sendEvent(ShowMessage(errorMessage(error)))
    }

    /**
     * The getter reads the toggle on each access instead of caching it.
     */
    private val isBirthplaceFeatureEnabled: Boolean
        get() = featureToggles.isEnabled(Feature.PROFILE_BIRTHPLACE)

    private fun fetchBraintreeToken() {
        // Needs the vehicle country from the trip detail in state, and throws
        // IllegalStateException when there is none. It runs right after onLoadTripSuccess stores
        // the detail, so the freshly loaded detail supplies the country when it is non-null.
        val countryCode = state.tripDetailData.value?.vehicle?.country?.countryCode
            ?: throw IllegalStateException("Missing country. Country must be required")
        val tokenFlow = countryRepository.getBraintreeClientToken(countryCode).withLoading(state.processing)
        collectFlow(tokenFlow) { tokenResult ->
            tokenResult.setOnSuccess { result -> onBraintreeTokenLoaded(result) }
            tokenResult.setOnError { throwable -> onBraintreeTokenError(throwable) }
        }
    }

    private fun observeProlongAccept(acceptResult: FlowResult.Callbacks<Result<TripDetail>>) {
        acceptResult.setOnSuccess { result -> onProlongAccepted(result) }
        acceptResult.setOnError { throwable -> onProlongAcceptError(throwable) }
    }

    private fun onProlongAccepted(result: Result<TripDetail>) {
        // Stores the trip detail returned by acceptProlong directly, without reloading the trip or
        // its handovers.
        updateTripDetail(result.successData)
        sendEvent(ShowMessage(resources.getString(R.string.trip_prolong_toast_accepted)))
    }

    private fun onProlongAcceptError(error: Throwable) {
        sendEvent(ShowMessage(errorMessage(error)))
    }

    fun handleBraintreeResult(paymentResult: PaymentMethodNonce) {
        // A nonce that is not a CardNonce is ignored without any message or tracking.
        val braintreeResult = paymentResult as? CardNonce ?: return
        handlePaymentResult(braintreeResult)
    }

    private fun handlePaymentResult(braintreeResult: CardNonce) {
        // Only when the liability has shifted does the nonce go to payment. Otherwise the failure
        // is tracked and a message is shown, and no payment request is sent.
        if (braintreeResult.threeDSecureInfo.isLiabilityShifted) {
            submitTripPayment(state.sessionToken, braintreeResult.string)
        } else {
            // has3ds is true when the card could shift liability but did not. That case shows the
            // generic card error. Otherwise the card has no 3-D Secure support, and the dedicated
            // message is shown.
            val has3ds = braintreeResult.threeDSecureInfo.isLiabilityShiftPossible
            // An empty hash is tracked when no vehicle is loaded.
            val reservationHash = state.tripDetailData.value?.vehicle?.hash.orEmpty()
            dispatchCommand(PaymentEvent.PaymentError("3ds_not_supported", reservationHash))

            val errorMessage = if (has3ds) {
                resources.getString(R.string.msg_payment_card_error)
            } else {
                resources.getString(R.string.msg_payment_card_not_support_3d_secure)
            }
            sendEvent(ShowMessage(errorMessage))
        }
    }

    /**
     * Each non-null error shows exactly one message and is returned unchanged, while null returns
     * null with no event. A cancellation shows the error's own text, a credit card field error
     * shows the card message, and any other error shows the generic failure message.
     */
    fun mapPaymentError(error: Exception?): Exception? = when {
        error == null -> null
        error is UserCanceledException -> {
            sendEvent(ShowMessage(errorMessage(error)))
            error
        }
        error is ErrorWithResponse && error.errorFor("creditCard") != null -> {
            sendEvent(
                ShowMessage(
                    resources.getString(
                        R.string.msg_payment_card_error,
                    ),
                ),
            )
            error
        }
        else -> {
            sendEvent(
                ShowMessage(
                    resources.getString(
                        R.string.msg_payment_not_successful,
                    ),
                ),
            )
            error
        }
    }

    private fun logFailure(error: Throwable) {
        timber.log.Timber.e(error)
    }

    override fun onReviewAndConfirm(ui: FeedCardHandoverUI) {
        // When no generic type can be derived, nothing is sent or tracked. Tracking also needs a
        // non-null transaction type, but the event does not.
        val data = handoverGenericType(ui.handover)
        if (data != null) {
            sendEvent(ReviewHandover(ui.handover.tripHash, data.handoverTransactionType))
            data.handoverTransactionType?.let(handoverActions::trackReviewAndConfirm)
        }
    }

    override fun onStartHandover(ui: FeedCardHandoverUI) {
        // The conditions are checked in order: a policy block wins, then unavailability, then the
        // generic type. If the type is null in the last branch, nothing is sent or tracked.
        when {
            handoverPolicy.isHandoverBlocked() -> sendEvent(HandoverBlocked)
            !ui.isHandoverAvailable -> {
                handoverActions.trackNotAvailable(ui)
                sendEvent(ShowHandoverInfo(ui.handover.tripHash, HandoverGenericType.NOT_AVAILABLE_YET))
            }
            else -> {
                val data = handoverGenericType(ui.handover)
                if (data != null) {
                    handoverActions.trackStart(ui)
                    sendEvent(ShowHandoverInfo(ui.handover.tripHash, data, data.handoverTransactionType))
                }
            }
        }
    }

    override fun onTakeOverHandover(ui: FeedCardHandoverUI) {
        val tripHash = ui.handover.tripHash
        val isOwner = isOwnerHandover(ui.handover)
        // Owners get TAKEOVER_OWNER and everyone else gets TAKEOVER_DRIVER. The transaction type
        // may be null and is passed on as it is.
        val generic = if (isOwner) HandoverGenericType.TAKEOVER_OWNER else null
        val actualGeneric = generic ?: HandoverGenericType.TAKEOVER_DRIVER
        val transactionType = handoverGenericType(ui.handover)?.handoverTransactionType
        sendEvent(ShowHandoverInfo(tripHash, actualGeneric, transactionType))
        handoverActions.trackTakeOver(ui)
    }

    override fun onCallPhone(ui: FeedCardHandoverUI) {
        // The call click is tracked even when there is no phone number and no call event is sent.
        ui.handover.phoneNumber?.let { number ->
            sendEvent(CallPhone(number))
        }
        dispatchNavigation(TripAnalyticsEvent.CallClicked(TripAnalyticsEvent.CallClicked.Source.TRIP_DETAIL))
    }

    override fun onChat(ui: FeedCardHandoverUI) {
        val data = ui.handover
        sendEvent(OpenChat(data.tripHash))
        dispatchNavigation(TripAnalyticsEvent.ChatClicked(TripAnalyticsEvent.ChatClicked.Source.TRIP_DETAIL))
    }

    override fun onLearnMore(ui: FeedCardHandoverUI) {
        val data = handoverGenericType(ui.handover)
        sendEvent(
            ShowHandoverInfo(
                ui.handover.tripHash,
                HandoverGenericType.WHO_SHOULD_START,
                data?.handoverTransactionType,
            ),
        )
        // The tracking flag is true when the return has started or is still pending.
        val isReturn = isReturnStarted(ui.handover) || isReturnPending(ui.handover)
        handoverActions.trackLearnMore(isReturn)
    }

    override fun onContinueHandover(ui: FeedCardHandoverUI) {
        val data = handoverGenericType(ui.handover)
        // The continue action is tracked even when the generic type is null and no event is sent.
        data?.let {
            sendEvent(ContinueHandover(ui.handover.tripHash, it.handoverTransactionType))
        }
        handoverActions.trackContinue(ui)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Every resume reloads the trip and its handovers after the base class has handled the
        // resume.
        refreshTripState()
    }

    /**
     * Tapping trip detail on a handover card does nothing on this screen.
     */
    override fun onTripDetail(ui: FeedCardHandoverUI) = Unit

    override fun onTripProlongAccept() {
        // Uses prolongProcessing as its loading flag, separate from processing. Acceptance is
        // tracked when the request starts, not when it succeeds.
        val acceptFlow = tripRepository
            .acceptProlong(state.sessionToken)
            .withLoading(state.prolongProcessing)
        collectFlow(acceptFlow) { acceptResult ->
            observeProlongAccept(acceptResult)
        }
        navigator.track(RequestAccepted(RequestAccepted.Type.PROLONG, RequestAccepted.Source.TRIP_DETAIL))
    }

    override fun onTripProlongDecline() {
        // Unlike accept, decline sends no request here. The screen receives an event with the
        // session token instead.
        sendEvent(DeclineProlong(state.sessionToken))
        navigator.track(RequestDeclined(RequestDeclined.Type.PROLONG, RequestDeclined.Source.TRIP_DETAIL))
    }

    private fun storeUserInfo(userResult: Result<UserInfo>) {
        // A null user info is skipped, and the previous value stays in state.
        val userInfo = userResult.successData ?: return
        state.userInfoData.value = userInfo
    }

    private fun onLoadTripSuccess(detail: TripDetail?) {
        // The detail must be stored first, because fetchBraintreeToken reads the vehicle country
        // from state.
        updateTripDetail(detail)
        fetchBraintreeToken()
    }

    private fun onLoadTripError(error: Throwable) {
        sendEvent(ShowMessage(errorMessage(error)))
    }
}
