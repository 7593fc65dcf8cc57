package app.handover.idverify

import app.account.DocumentApi
import app.account.TripApi
import app.analytics.events.EventSink
import app.analytics.events.HandoverEvent
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import app.util.booleanOrFalse
import app.util.isHandoutStage
import app.util.messageOrEmpty
import app.util.mutable
import app.util.showLoadingWhile
import app.util.toApiValue
import cz.telsatia.smilecarweb.data.remote.Result

class HandoverIdVerificationViewModel(
    private val uiState: VerificationUiState,
    private val tripRepository: DocumentApi,
    private val driverRepository: TripApi,
    private val router: EventSink
) : BaseViewModel() {

    /**
     * Both loads start at construction. Until each result arrives, handoverInfo and userRole stay
     * unset, and either failure only shows an error.
     */
    init {
        // trigger api calls
        loadTrip()
        loadDriver()

        router.trackEvent(HandoverEvent.HandoverIdentityView)
    }

    override val viewState: VerificationUiState
        get() = uiState

    /**
     * If the trip has not loaded yet, pageField is tracked as an empty string.
     */
    fun openIdentityCheck() {
        sendEvent(OpenIdentityScan)
        router.trackEvent(
            HandoverEvent.HandoverBackArrowBtn(
                pageField = viewState.handoverInfo.value?.userRole?.toString().orEmpty(),
                handoverType = viewState.handoverType.toHandoverType.toApiValue(),
                scanningType = "identity"
            )
        )
    }

    fun verifyCode() {
        sendEvent(VerificationStarted)
        viewState.verifyEnabled.r(true)
        // A code not yet combined is sent as an empty string.
        collectFlow(
            tripRepository.updateDocumentExpiry(viewState.tripId, viewState.code.value.orEmpty())
                .showLoadingWhile(viewState.submitEnabled)
        ) { it.observeSubmit(this) }
    }

    /**
     * Reloads only the trip. The user role from loadDriver is not fetched again.
     */
    fun retryLoad() {
        loadTrip()
    }

    fun onCancel() {
        sendEvent(CancelVerification)
    }

    /**
     * Acts only when loading is true, which in this class only onSubmitError sets. The reset on
     * the last line makes a second call a no-op.
     */
    fun clearFields() {
        val loading = viewState.loading.value.booleanOrFalse()
        if (!loading) return
        viewState.digit1.mutable = ""
        viewState.digit2.mutable = ""
        viewState.digit3.mutable = ""
        viewState.digit4.mutable = ""
        viewState.loading.mutable = false
        sendEvent(InAppSettings)
    }

    private fun submitHandover() {
        collectFlow(
            tripRepository.loadDocument(viewState.tripId)
                .showLoadingWhile(viewState.submitEnabled)
        ) { it.observeHandoverSubmit(this) }
    }

    private fun loadTrip() {
        collectFlow(tripRepository.loadDocumentStatus(viewState.tripId)) {
            it.observeTripLoad(this)
        }
    }

    private fun loadDriver() {
        collectFlow(driverRepository.loadTripStatus(viewState.tripId)) {
            it.observeDriverLoad(this)
        }
    }

    companion object {

        private fun ResultCallbacks.Builder.observeTripLoad(viewModel: HandoverIdVerificationViewModel) {
            setOnSuccess { viewModel.onTripLoaded(it) }
            setOnError { viewModel.onTripLoadError(it) }
        }

        private fun HandoverIdVerificationViewModel.onTripLoaded(info: Result) {
            viewState.handoverInfo.mutable = info.successData
        }

        private fun HandoverIdVerificationViewModel.onTripLoadError(throwable: Throwable) {
            sendEvent(ShowError(throwable.messageOrEmpty()))
        }

        private fun ResultCallbacks.Builder.observeDriverLoad(viewModel: HandoverIdVerificationViewModel) {
            setOnSuccess { viewModel.onDriverLoaded(it) }
            setOnError { viewModel.onDriverLoadError(it) }
        }

        private fun HandoverIdVerificationViewModel.onDriverLoaded(info: Result) {
            viewState.userRole.mutable = info.successData
        }

        private fun HandoverIdVerificationViewModel.onDriverLoadError(throwable: Throwable) {
            sendEvent(ShowError(throwable.messageOrEmpty()))
        }

        private fun ResultCallbacks.Builder.observeSubmit(viewModel: HandoverIdVerificationViewModel) {
            setOnSuccess { viewModel.onSubmitResult(this, it) }
            setOnError { viewModel.onSubmitError(it) }
        }

        /**
         * Submits the handover only when opened from the review screen and the loaded trip says
         * this user reviews. In every other case, including a trip not yet loaded, it opens the
         * next step.
         */
        private fun HandoverIdVerificationViewModel.onSubmitResult(builder: ResultCallbacks.Builder, innerResult: Result) {
            if (viewState.reviewEnabled) {
                if (viewState.isCurrentUserReviewing()) {
                    submitHandover()
                    return
                }
            }
            sendEvent(OpenNextStep(viewState.handoverType))
        }

        private fun HandoverIdVerificationViewModel.onSubmitError(throwable: Throwable) {
            // Here loading marks a failed verification, which is what lets clearFields reset the
            // digits.
            viewState.loading.mutable = true
            router.trackEvent(HandoverEvent.HandoverIdentityErrorView)
        }

        private fun ResultCallbacks.Builder.observeHandoverSubmit(viewModel: HandoverIdVerificationViewModel) {
            setOnSuccess { viewModel.onHandoverInfoLoaded(it) }
            setOnError { viewModel.onHandoverError(it) }
        }

        private fun HandoverIdVerificationViewModel.onHandoverInfoLoaded(info: Result) {
            // A missing trip or state counts as not the handout stage, so ServiceClient is sent.
            val isPickupType = viewState.handoverInfo.value?.state?.isHandoutStage == true
            val event = if (isPickupType) DateFormatter else ServiceClient
            sendEvent(event)
        }

        private fun HandoverIdVerificationViewModel.onHandoverError(throwable: Throwable) {
            sendEvent(ShowError(throwable.messageOrEmpty()))
        }
    }
}
