/*
 * Drives a handover screen: it loads handover info from DocumentApi into the shared
 * HandoverViewModel state, uploads the edited note, and turns button taps into navigation events
 * via pushState plus analytics events via EventSink. In init it starts one of two loads based on
 * the header and footer flags. It also watches push data for a takeover that matches this
 * reservation, and logs an empty-view event. observeJob holds the latest load, so onResume can
 * restart loading through loadDocumentStatus once that job is missing or finished. Each load that
 * returns data goes through applyHandoverInfo, whose title value later serves as the baseline for
 * the unsaved-note check in onPause.
 */
package app.handover

import app.account.DocumentApi
import app.account.PushNotificationApi
import app.analytics.events.EventSink
import app.analytics.events.HandoverEvent
import app.base4.BaseViewModel
import app.util.setMutableValue
import app.util.booleanOrTrue
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import app.util.toApiValue
import androidx.lifecycle.LifecycleOwner
import cz.telsatia.smilecarweb.data.model.HandoverInfo
import cz.telsatia.smilecarweb.data.model.HandoverNotificationData
import kotlinx.coroutines.Job
import handover.NavigateUpEvent
import handover.OpenCameraEvent
import handover.OpenHowtoEvent
import handover.OpenMileageFuelEvent
import handover.OpenSupportEvent
import handover.OpenTakeoverEvent
import handover.ShowSnackbarEvent

class HandoverViewModel2(
    private val uiState: HandoverViewModel,
    private val repository: DocumentApi,
    private val eventSink: EventSink,
    pushApi: PushNotificationApi,
) : BaseViewModel() {

    override fun getViewState(): HandoverViewModel = uiState

    /**
     * Latest load job; onResume starts a new load only when this is null or no longer active.
     */
    private var observeJob: Job? = null

    init {
        if (viewState.isShowHeader) {
            observeRemoteHandover()
        }
        // When both flags are true, both loads start and observeJob keeps only this second job, so
        // onResume checks just that one.
        if (viewState.isShowFooter) {
            observeLocalHandover()
        }
        collectFlow(pushApi.loadPushToken()) {
            onSuccess {
                // Only a HandoverNotificationData of takeover type whose tripHash equals
                // reservationId triggers navigation; any other push data is ignored.
                val isTakeover = it is HandoverNotificationData &&
                    it.handoverEventType == HandoverNotificationData.HandoverNotificationType.HANDOVER_TAKEOVER &&
                    it.tripHash == viewState.reservationId
                if (isTakeover) {
                    emitTakeover()
                }
            }
        }
        // tripUser falls back to an empty string when handoverInfo has no value yet or userRole is
        // null.
        val eventProperties = HandoverEvent.HandoverPhotoEmptyView(
            type = viewState.transactionType.toHandoverType.toApiValue(),
            tripUser = viewState.handoverInfo.value?.userRole?.toString().orEmpty(),
        )
        postEvent(eventProperties)
    }

    fun startHandover() {
        pushState(OpenCameraEvent)
        postEvent(
            eventProperties = HandoverEvent.HandoverPhotoAddphotoBtn(
                tripUser = viewState.handoverInfo.value?.userRole?.toString().orEmpty(),
                type = viewState.transactionType.toHandoverType.toApiValue(),
            ),
        )
    }

    fun finishHandover() {
        pushState(NavigateUpEvent)
        postEvent(
            eventProperties = HandoverEvent.HandoverPhotoCloseBtn(
                tripUser = viewState.handoverInfo.value?.userRole?.toString().orEmpty(),
                type = viewState.transactionType.toHandoverType.toApiValue(),
            ),
        )
    }

    fun startReturn() {
        pushState(OpenHowtoEvent)
        postEvent(
            eventProperties = HandoverEvent.HandoverPhotoGuideBtn(
                tripUser = viewState.handoverInfo.value?.userRole?.toString().orEmpty(),
                type = viewState.transactionType.toHandoverType.toApiValue(),
            ),
        )
    }

    fun submitNote() {
        // uploading is set to true before the canContinue check, and nothing in this method sets
        // it back.
        viewState.uploading.value = true
        // booleanOrTrue treats a null canContinue as permission to continue.
        if (viewState.canContinue.value.booleanOrTrue()) {
            // Upload only when the note differs from the one already stored
            val uploadJob = if (viewState.uploadStatus.value != viewState.handoverInfo.value?.note) {
                // The upload shows loading through saveEnabled. On error it only shows a snackbar,
                // so navigation happens only after a successful upload.
                collectFlow(
                    repository.uploadDocumentPage(
                        viewState.reservationId,
                        viewState.uploadStatus.value.orEmpty(),
                    ).showLoadingWhile(viewState.saveEnabled),
                ) {
                    onSuccess { emitSaveOutcome() }
                    onError {
                        pushState(ShowSnackbarEvent(message = it.messageOrEmpty()))
                    }
                }
            } else {
                null
            }
            // A null job means the note was unchanged, so the outcome event is pushed immediately
            // without any network call.
            if (uploadJob == null) {
                emitSaveOutcome()
            }
            // The analytics branch follows the same isSaveMode split as emitSaveOutcome.
            if (viewState.isSaveMode) {
                val eventProperties = HandoverEvent.HandoverEditFormSaveBtn(
                    tripUser = viewState.handoverInfo.value?.userRole?.toString().orEmpty(),
                    type = viewState.transactionType.toHandoverType.toApiValue(),
                    pageId = "photo",
                )
                postEvent(eventProperties)
            } else {
                val eventProperties = HandoverEvent.HandoverPhotoTextBtn(
                    tripUser = viewState.handoverInfo.value?.userRole?.toString().orEmpty(),
                    type = viewState.transactionType.toHandoverType.toApiValue(),
                )
                postEvent(eventProperties)
            }
        }
    }

    fun resumeObserving() {
        startObservingHandover()
    }

    fun cancelHandover() {
        pushState(OpenSupportEvent)
    }

    override fun onPause(owner: LifecycleOwner) {
        // The pending note is queued for saving before the base class handles the pause.
        saveNoteIfChanged()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        val observeJob = observeJob
        // Restarting always uses loadDocumentStatus, not the header or footer load chosen in init.
        if (observeJob == null || !observeJob.isActive) {
            resumeObserving()
        }
    }

    /**
     * In save mode the screen navigates back; otherwise it moves on to the mileage and fuel step.
     */
    private fun emitSaveOutcome(): Unit = if (viewState.isSaveMode) {
        pushState(NavigateUpEvent)
    } else {
        pushState(OpenMileageFuelEvent)
    }

    private fun emitTakeover() {
        pushState(OpenTakeoverEvent)
    }

    private fun observeRemoteHandover() {
        observeJob = collectFlow(
            repository.downloadDocument(viewState.reservationId)
                .showLoadingWhile(viewState.saveEnabled),
        ) {
            onSuccess { it.successData?.also(::applyHandoverInfo) }
            onError { pushState(ShowSnackbarEvent(message = it.messageOrEmpty())) }
        }
    }

    private fun observeLocalHandover() {
        // This collects repository.deleteDocument for the reservation and applies its success data
        // in the same way as the other loads.
        observeJob = collectFlow(
            repository.deleteDocument(viewState.reservationId)
                .showLoadingWhile(viewState.saveEnabled),
        ) {
            onSuccess { it.successData?.also(::applyHandoverInfo) }
            onError { pushState(ShowSnackbarEvent(message = it.messageOrEmpty())) }
        }
    }

    private fun startObservingHandover() {
        observeJob = collectFlow(
            repository.loadDocumentStatus(viewState.reservationId).showLoadingWhile(viewState.saveEnabled),
        ) {
            onSuccess {
                it.successData?.also(::applyHandoverInfo)
            }
            // Unlike the other loads, a failure here also navigates up after the snackbar.
            onError {
                pushState(ShowSnackbarEvent(message = it.messageOrEmpty()))
                pushState(NavigateUpEvent)
            }
        }
    }

    private fun saveNoteIfChanged() {
        // Skips the upload when the current note equals the last loaded note; a null uploadStatus
        // counts as "", so with title "" nothing is sent.
        if (viewState.title == viewState.uploadStatus.value.orEmpty()) {
            return
        }
        // This upload shows no loading indicator and ignores failures, so a save on pause happens
        // silently.
        collectFlow(
            repository.uploadDocumentPage(
                viewState.reservationId,
                viewState.uploadStatus.value.orEmpty(),
            ),
        ) {
            onError {/* IGNORE */ }
        }
    }

    /**
     * For info.note = null, title becomes "" while uploadStatus becomes null, and
     * saveNoteIfChanged treats those as equal.
     */
    private fun applyHandoverInfo(info: HandoverInfo) {
        viewState.handoverInfo.setMutableValue(info)
        viewState.title = info.note.orEmpty()
        viewState.uploadStatus.setMutableValue(info.note)
    }

    /**
     * Sends the event straight to the event sink, with no filtering or extra properties.
     */
    fun postEvent(eventProperties: HandoverEvent) {
        eventSink.trackEvent(eventProperties)
    }
}
