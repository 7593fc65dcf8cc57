package app.handover.review

import androidx.lifecycle.LifecycleOwner
import base.BaseViewModel
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import repository.HandoverRemoteSource
import repository.PhotoUploadUseCase
import tracking.Analytics
import app.analytics.events.HandoverEvent
import util.isHandoutStage
import app.util.messageOrEmpty
import util.orTrue
import app.util.setMutableValue
import util.showLoadingWhile
import util.toApiValue

class HandoverReviewPresenter(
    override val viewState: HandoverReviewViewModel,
    private val handoverRemoteSource: HandoverRemoteSource,
    private val photoUploadUseCase: PhotoUploadUseCase,
    private val analytics: Analytics
) : BaseViewModel() {

    /**
     * The summary view is tracked once per presenter instance.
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

    fun onDeclineClicked() {
        pushState(DeclineEffect)
        analytics.trackEvent(
            HandoverEvent.HandoverSummaryEditBtn(
                viewState.transactionType.toUserRole.toString(),
                viewState.transactionType.toHandoverType.toApiValue()
            )
        )
    }

    fun onSubmitClicked() {
        // Marks verification as requested before canSkipVerification is read.
        viewState.verificationRequired.value = true
        // With no value yet, orTrue lets the submit go ahead.
        if (viewState.canSkipVerification.value.orTrue()) {
            if (viewState.isVerificationRequired()) {
                pushState(SubmitEffect)
            } else {
                if (viewState.isCurrentUserReviewer()) {
                    checkVerificationStatus()
                } else {
                    pushState(ReviewEffect)
                }
            }
            // Tracked only when the submit got past the photo check above.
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

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Both reloads run on every resume, so data changed while the screen was paused is fetched
        // again.
        loadHandoverInfo()
        refreshPhotos()
    }

    private fun checkVerificationStatus() {
        // submitting shows loading for this request and is shared with loadHandoverInfo.
        handoverRemoteSource.loadDocument(viewState.handoverId)
            .showLoadingWhile(viewState.submitting)
            .collectFlow {
                onSuccess {
                    // Decided from the handoverInfo already held, not from the loaded document; a
                    // missing state means no verification.
                    val verifyRequired = viewState.handoverInfo.value?.state?.let { isHandoutStage(it) } == true
                    pushState(
                        if (verifyRequired) VerificationEffect else DefaultEffect
                    )
                }
                onError { pushState(ErrorEffect(it.messageOrEmpty())) }
            }
    }

    private fun loadHandoverInfo() {
        handoverRemoteSource.loadDocumentStatus(viewState.handoverId)
            .showLoadingWhile(viewState.submitting)
            .collectFlow {
                // A success without data leaves the current info and note unchanged.
                onSuccess { it.successData?.let(::publishHandoverInfo) }
                onError { pushState(ErrorEffect(it.messageOrEmpty())) }
            }
    }

    private fun refreshPhotos() {
        photoUploadUseCase.loadTripStatus(viewState.handoverId)
            .collectFlow {
                onSuccess { viewState.resultLiveData.setMutableValue(it.successData) }
                onError { pushState(ErrorEffect(it.messageOrEmpty())) }
            }
    }

    private fun publishHandoverInfo(handoverInfo: HandoverInfo) {
        viewState.handoverInfo.setMutableValue(handoverInfo)
        viewState.note.setMutableValue(handoverInfo.note)
    }
}
