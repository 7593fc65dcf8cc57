/*
 * Drives the handover review screen. It reads and writes the injected HandoverReviewViewModel,
 * turns button taps into pushed effects, and sends one analytics event at construction plus one
 * per tap that acts. Each onResume reloads the handover info and the trip status through
 * collectFlow; the info load and the verification check raise the submitting flag while in flight.
 * onSubmitClicked sets verificationRequired before it reads canSkipVerification.
 */
package app.handover.review

import androidx.lifecycle.LifecycleOwner
import app.account.DocumentApi
import app.account.TripApi
import app.analytics.events.EventSink
import app.base4.BaseViewModel
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import app.analytics.events.HandoverEvent
import app.util.TripStates
import app.util.messageOrEmpty
import app.util.orTrue
import app.util.setMutableValue
import app.util.showLoadingWhile
import app.util.toApiValue

class HandoverReviewPresenter(
    private val uiState: HandoverReviewViewModel,
    private val handoverRemoteSource: DocumentApi,
    private val photoUploadUseCase: TripApi,
    private val analytics: EventSink
) : BaseViewModel() {

    /**
     * Returns the injected state holder as this presenter's view state.
     */
    override fun getViewState(): HandoverReviewViewModel = uiState

    /**
     * Runs once per presenter instance. Handover type is passed first and role second; the button
     * events below take them in the opposite order.
     */
    init {
        analytics.trackEvent(
            HandoverEvent.HandoverSummaryView(
                viewState.transactionType.toHandoverType.toApiValue(),
                viewState.transactionType.toUserRole.toString()
            )
        )
    }

    fun onCloseClicked() = pushState(CloseEffect)

    fun onConfirmClicked() {
        pushState(ConfirmEffect)
        analytics.trackEvent(
            HandoverEvent.HandoverSummaryEditBtn(
                viewState.transactionType.toUserRole.toString(),
                viewState.transactionType.toHandoverType.toApiValue()
            )
        )
    }

    /**
     * Tracks the same edit-button event as onConfirmClicked; only the pushed effect differs.
     */
    fun onDeclineClicked() {
        pushState(DeclineEffect)
        analytics.trackEvent(
            HandoverEvent.HandoverSummaryEditBtn(
                viewState.transactionType.toUserRole.toString(),
                viewState.transactionType.toHandoverType.toApiValue()
            )
        )
    }

    /**
     * With required photos missing, setting the flag turns canSkipVerification false and canSubmit
     * true, so the upload buttons show errors and nothing is pushed or tracked.
     */
    fun onSubmitClicked() {
        viewState.verificationRequired.value = true
        if (viewState.canSkipVerification.value.orTrue()) {
            // Owner needing verification goes to SubmitEffect; otherwise a reviewer triggers a
            // document check, and anyone else gets ReviewEffect.
            if (viewState.isVerificationRequired()) {
                pushState(SubmitEffect)
            } else {
                if (viewState.isCurrentUserReviewer()) {
                    checkVerificationStatus()
                } else {
                    pushState(ReviewEffect)
                }
            }
            analytics.trackEvent(
                HandoverEvent.HandoverSummaryConfirmBtn(
                    viewState.transactionType.toUserRole.toString(),
                    viewState.transactionType.toHandoverType.toApiValue()
                )
            )
        }
    }

    fun onRefreshClicked() {
        loadHandoverInfo()
    }

    fun onRetryClicked() {
        pushState(RetryEffect)
    }

    /**
     * Both loads start on every resume. The refresh button reloads only the handover info.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        loadHandoverInfo()
        refreshPhotos()
    }

    /**
     * The loaded document itself is not read. The choice comes from the handover info already
     * held: a handout-stage state gives VerificationEffect, and any other state, or no info yet,
     * gives DefaultEffect through the == true check.
     */
    private fun checkVerificationStatus() {
        collectFlow(handoverRemoteSource.loadDocument(viewState.handoverId)
            .showLoadingWhile(viewState.submitting)) {
                onSuccess {
                    val verifyRequired = viewState.handoverInfo.value?.state?.let { TripStates.isHandoutStage(it) } == true
                    pushState(
                        if (verifyRequired) VerificationEffect else DefaultEffect
                    )
                }
                onError { pushState(ErrorEffect(it.messageOrEmpty())) }
            }
    }

    /**
     * A success without data leaves the previous handover info in place.
     */
    private fun loadHandoverInfo() {
        collectFlow(handoverRemoteSource.loadDocumentStatus(viewState.handoverId)
            .showLoadingWhile(viewState.submitting)) {
                onSuccess { it.successData?.let(::publishHandoverInfo) }
                onError { pushState(ErrorEffect(it.messageOrEmpty())) }
            }
    }

    /**
     * Unlike the other loads, this one shows no loading state, and it stores successData as is,
     * including null.
     */
    private fun refreshPhotos() {
        collectFlow(photoUploadUseCase.loadTripStatus(viewState.handoverId)) {
                onSuccess { viewState.resultLiveData.setMutableValue(it.successData) }
                onError { pushState(ErrorEffect(it.messageOrEmpty())) }
            }
    }

    /**
     * Note is overwritten on every publish, so a value set on it between loads is replaced by the
     * next load.
     */
    private fun publishHandoverInfo(handoverInfo: HandoverInfo) {
        viewState.handoverInfo.setMutableValue(handoverInfo)
        viewState.note.setMutableValue(handoverInfo.note)
    }
}
