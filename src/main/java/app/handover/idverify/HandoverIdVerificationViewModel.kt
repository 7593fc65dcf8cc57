/*
 * Runs the handover identity step. On creation it loads the handover info and the user's trip
 * detail, then accepts a four-digit code. verifyCode sends the code for the trip. On success the
 * user goes straight into the handover when opened from review and the loaded info says they will
 * review; otherwise they go to the waiting screen. Results come through ResultCallbacks builders
 * in the companion object, which write into the shared VerificationUiState or push one-off events.
 */
package app.handover.idverify

import app.account.DocumentApi
import app.account.TripApi
import app.analytics.events.EventSink
import app.analytics.events.HandoverEvent
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import app.util.booleanOrFalse
import app.util.TripStates
import app.util.messageOrEmpty
import app.util.mutable
import app.util.showLoadingWhile
import app.util.toApiValue
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.remote.Result

class HandoverIdVerificationViewModel(
    private val uiState: VerificationUiState,
    private val tripRepository: DocumentApi,
    private val driverRepository: TripApi,
    private val router: EventSink
) : BaseViewModel() {

    /**
     * Both loads start at construction, before any user input; isCurrentUserReviewing and
     * onHandoverInfoLoaded later read the handoverInfo that the first one stores.
     */
    init {
        // trigger api calls
        loadTrip()
        loadDriver()

        router.trackEvent(HandoverEvent.HandoverIdentityView)
    }

    override fun getViewState(): VerificationUiState = uiState

    fun openIdentityCheck() {
        pushState(NavigateUpEvent)
        // The tripUser field falls back to an empty string while handoverInfo or its userRole is
        // still null.
        router.trackEvent(
            HandoverEvent.HandoverBackArrowBtn(
                tripUser = viewState.handoverInfo.value?.userRole?.toString().orEmpty(),
                type = viewState.handoverType.toHandoverType.toApiValue(),
                pageId = "identity"
            )
        )
    }

    fun verifyCode() {
        pushState(HideKeyboardEvent)
        // Turning verifyEnabled on makes canSubmit start requiring exactly four characters in the
        // code.
        viewState.verifyEnabled.value = true
        // submitEnabled is the switch handed to showLoadingWhile for this request, and the result
        // is routed to observeSubmit.
        collectFlow(
            tripRepository.updateDocumentExpiry(viewState.tripId, viewState.code.value.orEmpty())
                .showLoadingWhile(viewState.submitEnabled)
        ) { observeSubmit(this@HandoverIdVerificationViewModel) }
    }

    fun retryLoad() {
        loadTrip()
    }

    fun onCancel() {
        pushState(NavigateToSupportEvent)
    }

    /**
     * Acts only after a failed submission has set loading to true: it empties all four digits,
     * clears the flag and pushes FocusDigit4Event; otherwise it returns with no change.
     */
    fun clearFields() {
        val loading = viewState.loading.value.booleanOrFalse()
        if (!loading) return
        viewState.digit1.mutable = ""
        viewState.digit2.mutable = ""
        viewState.digit3.mutable = ""
        viewState.digit4.mutable = ""
        viewState.loading.mutable = false
        pushState(FocusDigit4Event)
    }

    /**
     * Second step after a successful code check, reached only from onSubmitResult; its result
     * picks between the handout and handin screens.
     */
    private fun submitHandover() {
        collectFlow(
            tripRepository.loadDocument(viewState.tripId)
                .showLoadingWhile(viewState.submitEnabled)
        ) { observeHandoverSubmit(this@HandoverIdVerificationViewModel) }
    }

    private fun loadTrip() {
        collectFlow(tripRepository.loadDocumentStatus(viewState.tripId)) {
            observeTripLoad(this@HandoverIdVerificationViewModel)
        }
    }

    private fun loadDriver() {
        collectFlow(driverRepository.loadTripStatus(viewState.tripId)) {
            observeDriverLoad(this@HandoverIdVerificationViewModel)
        }
    }

    companion object {

        private fun ResultCallbacks.Builder<Result<HandoverInfo>>.observeTripLoad(viewModel: HandoverIdVerificationViewModel) {
            setOnSuccess { viewModel.onTripLoaded(it) }
            setOnError { viewModel.onTripLoadError(it) }
        }

        private fun HandoverIdVerificationViewModel.onTripLoaded(info: Result<HandoverInfo>) {
            viewState.handoverInfo.mutable = info.successData
        }

        private fun HandoverIdVerificationViewModel.onTripLoadError(throwable: Throwable) {
            pushState(ShowSnackbarEvent(throwable.messageOrEmpty()))
        }

        private fun ResultCallbacks.Builder<Result<TripDetail>>.observeDriverLoad(viewModel: HandoverIdVerificationViewModel) {
            setOnSuccess { viewModel.onDriverLoaded(it) }
            setOnError { viewModel.onDriverLoadError(it) }
        }

        private fun HandoverIdVerificationViewModel.onDriverLoaded(info: Result<TripDetail>) {
            viewState.userRole.mutable = info.successData?.userRole
        }

        private fun HandoverIdVerificationViewModel.onDriverLoadError(throwable: Throwable) {
            pushState(ShowSnackbarEvent(throwable.messageOrEmpty()))
        }

        private fun ResultCallbacks.Builder<Result<HandoverInfo>>.observeSubmit(viewModel: HandoverIdVerificationViewModel) {
            setOnSuccess { viewModel.onSubmitResult(this, it) }
            setOnError { viewModel.onSubmitError(it) }
        }

        /**
         * Example: reviewEnabled true and currentUserWillDoHandoverReview true lead to
         * submitHandover; if either is false, the user goes to the waiting screen with the
         * handover type from the arguments.
         */
        private fun HandoverIdVerificationViewModel.onSubmitResult(builder: ResultCallbacks.Builder<Result<HandoverInfo>>, innerResult: Result<HandoverInfo>) {
            if (viewState.reviewEnabled) {
                if (viewState.isCurrentUserReviewing()) {
                    submitHandover()
                    return
                }
            }
            pushState(NavigateToWaitingEvent(viewState.handoverType))
        }

        private fun HandoverIdVerificationViewModel.onSubmitError(throwable: Throwable) {
            // Sets loading to true as an error marker, which is what later lets clearFields reset
            // the digits.
            viewState.loading.mutable = true
            router.trackEvent(HandoverEvent.HandoverIdentityErrorView)
        }

        private fun ResultCallbacks.Builder<Result<HandoverInfo>>.observeHandoverSubmit(viewModel: HandoverIdVerificationViewModel) {
            setOnSuccess { viewModel.onHandoverInfoLoaded(it) }
            setOnError { viewModel.onHandoverError(it) }
        }

        private fun HandoverIdVerificationViewModel.onHandoverInfoLoaded(info: Result<HandoverInfo>) {
            // Decides from the handoverInfo loaded at start, not from the info just received;
            // unset info, or a state TripStates does not treat as a handout stage, leads to
            // NavigateToHandinEvent.
            val isPickupType = viewState.handoverInfo.value?.state?.let { TripStates.isHandoutStage(it) } == true
            val event = if (isPickupType) NavigateToHandoutEvent else NavigateToHandinEvent
            pushState(event)
        }

        private fun HandoverIdVerificationViewModel.onHandoverError(throwable: Throwable) {
            pushState(ShowSnackbarEvent(throwable.messageOrEmpty()))
        }
    }
}
