/*
 * Drives the trip detail screen through one shared state object. On creation it collects the
 * profile documents into oauthData. On each resume, refresh() reloads the trip, then fetches the
 * handover preview and, for an unpaid trip seen by a non-owner, a payment token keyed by the
 * vehicle's country. Actions either push events (messages, navigation, dialogs) or call the trip
 * API under a loading flag, and most successful writes end in another refresh(). Payment runs in
 * order: onPayClicked needs a client token, Drop-in hands a nonce to dropInListener, and payTrip
 * sends it with the device data.
 */
package cz.telsatia.smilecarweb.ui.tripdetail

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import app.account.DocumentApi
import app.account.LoginRepository
import app.account.ProfileUpdateApi
import app.account.TripApi
import app.analytics.EventData
import app.analytics.events.EventSink
import app.base4.BaseViewModel
import app.util.HandoverStates
import app.util.HandoverStates.getHandoverGenericType
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import com.braintreepayments.api.DropInListener
import com.braintreepayments.api.DropInResult
import com.braintreepayments.api.UserCanceledException
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.FeedCardHandoverUI
import cz.telsatia.smilecarweb.data.ui.HandoverGenericType
import cz.telsatia.smilecarweb.data.ui.TripProlongConfirmationListener
import cz.telsatia.smilecarweb.design.l10n.R
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * The trip detail's view model: loads the trip (and its handover card and payment token) from the
 * backend whenever the screen resumes, pays, cancels, approves or declines it, and sends the
 * screen's navigation events.
 */
class TripDetailEarlyViewModel(
    private val state: TripDetailViewModel2,
    private val tripApi: TripApi,
    private val paymentApi: LoginRepository,
    private val handoverApi: DocumentApi,
    profileApi: ProfileUpdateApi,
    private val tracker: EventSink,
    private val resources: Resources,
) : BaseViewModel(), TripProlongConfirmationListener {

    override fun getViewState(): TripDetailViewModel2 = state

    /**
     * The trip is addressed by state.sessionToken, and while that is null every call gets an empty
     * hash.
     */
    private val tripHash: String get() = state.sessionToken.orEmpty()

    /**
     * The state exposes processing as LiveData; the cast lets this class hand it to
     * showLoadingWhile for the trip loads and actions.
     */
    @Suppress("UNCHECKED_CAST")
    private val loading = state.processing as MutableLiveData<Boolean>

    /**
     * A separate flag for the payment, which the Drop-in callbacks clear and payTrip hands to
     * showLoadingWhile.
     */
    @Suppress("UNCHECKED_CAST")
    private val paymentLoading = state.paymentStarted as MutableLiveData<Boolean>

    /** Drop-in's answer: a card nonce is paid with the device data collected for the token. */
    val dropInListener = object : DropInListener {
        override fun onDropInSuccess(result: DropInResult) {
            val nonce = result.paymentMethodNonce?.string
            // Without a nonce nothing is paid; only the payment flag is cleared.
            if (nonce == null) {
                paymentLoading.value = false
                return
            }
            payTrip(nonce)
        }

        override fun onDropInFailure(error: Exception) {
            paymentLoading.value = false
            // The Unit-or-null answer of handlePaymentError is not needed here.
            handlePaymentError(error)
        }
    }

    init {
        collectFlow(profileApi.loadDocuments()) {
            // A success whose data is not a UserOauth stores null.
            setOnSuccess { state.oauthData.value = it as? UserOauth }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Every resume, the first one included, reloads the trip.
        refresh()
    }

    /** Loads the trip; a loaded unpaid trip also gets a payment token, any trip its handover card. */
    fun refresh() {
        collectFlow(tripApi.loadTripStatus(tripHash).showLoadingWhile(loading)) {
            // A success without TripDetail data changes nothing and starts no follow-up loads.
            setOnSuccess { result ->
                val detail = result.successData as? TripDetail ?: return@setOnSuccess
                state.tripDetailData.value = detail
                loadHandover()
                // Only paid == false counts, so a trip whose paid is null gets no token, and an
                // owner never does.
                if (detail.paid == false && !state.isOwner) loadPaymentToken(detail)
            }
            setOnError { pushState(ShowMessageEvent(it.messageOrEmpty())) }
        }
    }

    private fun loadHandover() = collectFlow(handoverApi.loadDocumentPreview(tripHash)) {
        // Only the first preview becomes the handover card; an empty or null list keeps the card
        // already shown.
        setOnSuccess { result ->
            result.successData?.firstOrNull()?.let { state.feedCardHandoverData.value = it }
        }
    }

    private fun loadPaymentToken(detail: TripDetail) {
        // Without the vehicle's country code no token is loaded, and a failed load is only logged.
        val country = detail.vehicle.country?.countryCode ?: return
        collectFlow(paymentApi.getBenefits(country)) {
            setOnSuccess { result -> result.successData?.let { state.clientTokenData.value = it } }
            setOnError { Timber.e(it) }
        }
    }

    /** A trip handed back by another screen replaces the loaded one; without one, reloads. */
    fun onTripUpdated(detail: TripDetail?) {
        if (detail != null) state.tripDetailData.value = detail else refresh()
    }

    /** The pay button: opens Drop-in once a payment token is there. */
    fun onPayClicked() {
        if (state.clientToken == null) {
            pushState(ShowMessageEvent(resources.getString(R.string.msg_payment_not_successful)))
        } else {
            pushState(StartPaymentEvent.INSTANCE)
        }
    }

    private fun payTrip(nonce: String) {
        // A success reloads the trip; a failure shows the generic payment message rather than the
        // server's.
        collectFlow(tripApi.updateTrip(tripHash, nonce, state.deviceData.orEmpty()).showLoadingWhile(paymentLoading)) {
            setOnSuccess { refresh() }
            setOnError { pushState(ShowMessageEvent(resources.getString(R.string.msg_payment_not_successful))) }
        }
    }

    /**
     * Shows the message for a payment error. Returns Unit when there was none (the payment may go
     * on), null when there was one.
     */
    fun handlePaymentError(error: Exception?): Unit? {
        if (error == null) return Unit
        Timber.e(error)
        // A user cancellation shows its own message text; any other error shows the generic
        // payment failure.
        val message = if (error is UserCanceledException) error.messageOrEmpty() else resources.getString(R.string.msg_payment_not_successful)
        pushState(ShowMessageEvent(message))
        return null
    }

    /** Cancels the trip with the given reason (owner and driver alike); a success reloads the trip. */
    fun cancelTrip(hash: String, reason: String, isOwner: Boolean): LiveData<Result<Unit>> =
        tripApi.rateTrip(hash, reason).onEach { result ->
            if (result is Result.Success) refresh()
        }.asLiveData()

    /** The driver's prolong button. */
    fun onProlongClick() {
        // Before the trip has loaded, the button does nothing.
        state.tripDetailData.value?.let { pushState(OpenProlongEvent(it)) }
    }

    /** The pending prolong card's button: the driver withdraws it, the owner declines it. */
    fun onProlongClicked() = pushState(if (state.isOwner) OpenProlongDeclineEvent(tripHash) else OpenProlongCancelEvent(tripHash))

    /** The owner accepts the pending prolongation; the answer is the updated trip. */
    override fun onTripProlongAccept() {
        // Success data that is not a TripDetail keeps the shown trip but still brings the accepted
        // message; unlike the other actions, there is no reload.
        collectFlow(tripApi.cancelTrip(tripHash).showLoadingWhile(loading)) {
            setOnSuccess { result ->
                (result.successData as? TripDetail)?.let { state.tripDetailData.value = it }
                pushState(ShowMessageEvent(resources.getString(R.string.trip_prolong_toast_accepted)))
            }
            setOnError { pushState(ShowMessageEvent(it.messageOrEmpty())) }
        }
    }

    /** The owner's decline goes through the decline dialog (its reason). */
    override fun onTripProlongDecline() = pushState(OpenProlongDeclineEvent(tripHash))

    /**
     * A success shows the approved message and reloads; an error shows the server's message.
     */
    fun approveCurrentReservation() = collectFlow(tripApi.loadTripPhotos(tripHash).showLoadingWhile(loading)) {
        setOnSuccess {
            pushState(ShowMessageEvent(resources.getString(R.string.chat_trip_request_reservation_approved)))
            refresh()
        }
        setOnError { pushState(ShowMessageEvent(it.messageOrEmpty())) }
    }

    /**
     * Same pattern as approving, with the declined message.
     */
    fun onDeclineClicked() = collectFlow(tripApi.declineTripFlow(tripHash, "").showLoadingWhile(loading)) {
        setOnSuccess {
            pushState(ShowMessageEvent(resources.getString(R.string.chat_trip_request_reservation_declined)))
            refresh()
        }
        setOnError { pushState(ShowMessageEvent(it.messageOrEmpty())) }
    }

    fun onVehicleInfoClicked() {
        // With no loaded trip no event is sent; the vehicle's first location goes along, or null
        // when it has none.
        val vehicle = state.tripDetailData.value?.vehicle ?: return
        pushState(NavigateToVehicleEvent(vehicle.name, vehicle.locations.firstOrNull()))
    }

    fun onTripsClicked() = pushState(NavigateUpEvent)

    fun onDismiss() = pushState(NavigateUpEvent)

    fun resetStatusMessage() {
        state.statusMessage.value = ""
    }

    fun onStartHandover(card: FeedCardHandoverUI?) {
        card ?: return
        // A handover that is not open yet gets the NOT_AVAILABLE_YET dialog without a transaction
        // type.
        if (!card.isHandoverAvailable()) {
            pushState(OpenHandoverGenericDialogEvent(card.handover.tripHash, HandoverGenericType.NOT_AVAILABLE_YET))
            return
        }
        // When no generic type can be derived from the handover, nothing is shown.
        val type = getHandoverGenericType(card.handover) ?: return
        pushState(OpenHandoverGenericDialogEvent(card.handover.tripHash, type, type.handoverTransactionType))
    }

    fun onContinueHandover(card: FeedCardHandoverUI?) {
        card ?: return
        // Continuing skips the availability check but needs a generic type, as onReviewAndConfirm
        // does.
        val type = getHandoverGenericType(card.handover) ?: return
        pushState(ContinueHandoverEvent(card.handover.tripHash, type.handoverTransactionType))
    }

    fun onReviewAndConfirm(card: FeedCardHandoverUI?) {
        card ?: return
        val type = getHandoverGenericType(card.handover) ?: return
        pushState(OpenHandoverReviewAndConfirmEvent(card.handover.tripHash, type.handoverTransactionType))
    }

    fun onTakeOverHandover(card: FeedCardHandoverUI?) {
        card ?: return
        // The dialog depends only on the user's role; the transaction type may be null when no
        // generic type can be derived.
        val type = if (HandoverStates.isOwnerRole(card.handover)) HandoverGenericType.TAKEOVER_OWNER else HandoverGenericType.TAKEOVER_DRIVER
        pushState(OpenHandoverGenericDialogEvent(card.handover.tripHash, type, getHandoverGenericType(card.handover)?.handoverTransactionType))
    }

    fun onLearnMore(card: FeedCardHandoverUI?) {
        card ?: return
        // Always the WHO_SHOULD_START dialog, with the transaction type derived as in
        // onTakeOverHandover.
        pushState(OpenHandoverGenericDialogEvent(card.handover.tripHash, HandoverGenericType.WHO_SHOULD_START, getHandoverGenericType(card.handover)?.handoverTransactionType))
    }

    /**
     * All three logging methods send the event to the same tracker unchanged.
     */
    fun logButtonEvent(event: EventData) = tracker.track(event)

    fun logMyCarsEvent(event: EventData) = tracker.track(event)

    fun logDetailEvent(event: EventData) = tracker.track(event)
}
