/*
 * Runs a chat screen that also shows a trip request. It loads the user's profile, then the chat,
 * the trip detail and the message list, and turns user actions into repository calls and one-shot
 * events. At start the calls chain in a fixed order: each profile triggers a chat load, a
 * successful chat load starts the trip-detail load, and a successful trip-detail load starts
 * message observation. All results go into the shared ChatDetailViewModel state, and most failures
 * become ErrorMessageEvent pushes. The result handlers are extension functions in the private
 * companion, so each repository call only names the builder it configures.
 */
package app.chat

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.access.PermissionSet
import app.account.ChatApi
import app.account.ProfileUpdateApi
import app.account.TripApi
import app.account.ValueHolder
import app.analytics.events.EventSink
import app.analytics.events.MycarsTripRequestAcceptBtn
import app.analytics.events.MycarsTripRequestDeclineBtn
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import features.AnalyticsFeature
import logging.Logger2
import app.util.ThrowableUtils
import app.util.booleanOrTrue
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.Chat
import cz.telsatia.smilecarweb.data.model.TripDetail
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.design.l10n.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Note the types: tripRepository holds the ChatApi and chatRepository holds the TripApi.
 * chatIdHolder is not kept as a property and is used only in init.
 */
class ChatViewModel(
    private val state: ChatDetailViewModel,
    private val tripRepository: ChatApi,
    private val oauthRepository: ProfileUpdateApi,
    private val chatRepository: TripApi,
    chatIdHolder: ValueHolder,
    private val resources: Resources,
    private val analytics: EventSink,
    private val featureFlags: PermissionSet,
) : BaseViewModel() {

    override fun getViewState(): ChatDetailViewModel = state

    /**
     * collectFlow with the flow as receiver: [block] gets the callbacks builder as its argument.
     */
    @JvmName("collectFlowOn")
    private fun <T> Flow<T>.collectFlow(block: (ResultCallbacks.Builder<T>) -> Unit): Job =
        collectFlow(this) { block(this) }

    init {
        // The holder receives the chat id before checkBirthplace launches any load.
        chatIdHolder.setValue(viewState.chatId)
        checkBirthplace()
    }

    /**
     * Stores each non-null profile in userData and starts a chat load for it. A null profile is
     * skipped. collectLatest cancels a still-running block when a newer profile arrives.
     */
    private fun checkBirthplace() {
        viewModelScope.launch {
            // Each available profile triggers loading of the chat.
            oauthRepository.loadDocuments().collectLatest { profile ->
                if (profile != null) {
                    viewState.userData.postValue(profile)
                    // Nothing loads if deleteChat returns null here. Otherwise sending is bound
                    // through showLoadingWhile, and results go to bindChatLoadCallbacks.
                    tripRepository.deleteChat(viewState.chatId)
                        ?.showLoadingWhile(viewState.sending)
                        ?.collectFlow { bindChatLoadCallbacks(it) }
                }
            }
        }
    }

    /**
     * Read fresh on each access, so a permission change is seen at the next check.
     */
    private val isBirthplaceFeatureOn: Boolean
        get() = featureFlags.hasPermission(AnalyticsFeature.PROFILE_BIRTHPLACE)

    /**
     * Used after an approve or decline. Unlike the start-up load, it only stores the chat and does
     * not start the trip-detail load or message observation.
     */
    private fun loadChatForTrip() {
        tripRepository.deleteChat(viewState.chatId)
            .collectFlow { bindChatCallbacks(it) }
    }

    private fun loadChatByHash(chatHash: String) {
        chatRepository.loadTripStatus(chatHash)
            .collectFlow { bindLoadChatCallbacks(it) }
    }

    private fun loadTripDetail() {
        tripRepository.loadChatList()
            .collectFlow { bindTripDetailCallbacks(it) }
    }

    /**
     * loading goes true on start and false on the first list, on an error or on completion. The
     * catch covers only upstream errors, so an exception thrown inside onEach is not caught by it.
     * The message list is only logged, not stored.
     */
    private fun observeMessages() {
        tripRepository.markChatRead(viewState.chatId)
            .catch { error ->
                viewState.loading.setValue(false)
                pushState(ErrorMessageEvent(ThrowableUtils.messageOrEmpty(error)))
            }
            .onCompletion { viewState.loading.setValue(false) }
            .onStart { viewState.loading.setValue(true) }
            .onEach { messages ->
                viewState.loading.setValue(false)

                Logger2.AppLogger.log("Get new messages list: $messages")
            }
            .launchIn(viewModelScope)
    }

    fun onRetryClicked() {
        pushState(RetryEvent)
    }

    fun onCallClicked() {
        pushState(CallEvent)
    }

    fun onBackClicked() {
        pushState(BackEvent)
    }

    /**
     * Pushes BirthplaceEvent only when hashOfOther is non-null; otherwise nothing is emitted and
     * the call returns null.
     */
    fun emitCurrentBirthplace() = viewState.hashOfOther()?.let { pushState(BirthplaceEvent(it)) }

    /**
     * Sends the current message draft through observeBirthplaceUpdate, but only when the send flag
     * allows it and the draft has non-blank text.
     */
    fun updateBirthplaceIfNeeded() {
        // The flag is negated, so sendEnabled false yields true and returns early. How a null flag
        // is treated depends on booleanOrTrue.
        if (viewState.sendEnabled.value?.not().booleanOrTrue()) {
            return
        }
        // The draft must hold a String, because a null value makes the cast throw. A blank draft
        // such as three spaces becomes null, and nothing is sent.
        val text = (viewState.messageDraft.value as String).takeUnless { it.isBlank() }
        text?.let { observeBirthplaceUpdate(it) }
    }

    /**
     * The draft is cleared only when the send result is exactly true; false or null leave it in
     * place.
     */
    private fun observeBirthplaceUpdate(message: String) {
        tripRepository.sendChatMessage(viewState.chatId, message)
            .onEach { sent -> if (sent == true) viewState.messageDraft.setValue("") }
            .catch { error -> pushState(ErrorMessageEvent(ThrowableUtils.messageOrEmpty(error))) }
            .launchIn(viewModelScope)
    }

    fun openTrip() {
        // Falls back to the chat id when chatData, its trip or the trip hash is null.
        pushState(OpenTripEvent(viewState.chatData.value?.trip?.tripHash ?: viewState.chatId))
    }

    /**
     * Analytics is tracked at once, regardless of the cancelTrip result. On success,
     * bindProlongCallbacks stores the TripDetail and pushes the accepted toast.
     */
    fun onTripProlongAccept() {
        chatRepository.cancelTrip(viewState.chatId)
            .collectFlow { bindProlongCallbacks(it) }
        analytics.trackEvent(
            MycarsTripRequestAcceptBtn(
                MycarsTripRequestAcceptBtn.AcceptRequestType.PROLONG,
                MycarsTripRequestAcceptBtn.AcceptRequestPage.CHAT,
            ),
        )
    }

    /**
     * No repository call is made here. The ProlongDeclinedEvent carries the chat id to whoever
     * handles it.
     */
    fun onTripProlongDecline() {
        pushState(ProlongDeclinedEvent(viewState.chatId))
        analytics.trackEvent(
            MycarsTripRequestDeclineBtn(
                MycarsTripRequestDeclineBtn.DeclineRequestType.PROLONG,
                MycarsTripRequestDeclineBtn.DeclineRequestPage.CHAT,
            ),
        )
    }

    /**
     * A null detail leaves tripDetailData unchanged, but the declined toast is still pushed, as an
     * ErrorMessageEvent.
     */
    fun applyDeclinedProlong(detail: TripDetail?) {
        detail?.let { viewState.tripDetailData.setValue(it) }
        pushState(
            ErrorMessageEvent(resources.getString(R.string.trip_prolong_toast_declined)),
        )
    }

    /**
     * Upload progress is bound to detailsVisible through showLoadingWhile. A successful upload
     * triggers nothing; only errors are reported.
     */
    fun uploadAttachment(context: Context, uri: Uri?) {
        tripRepository.sendAttachment(context, viewState.chatId, uri)
            .showLoadingWhile(viewState.detailsVisible)
            .collectFlow { bindUploadCallbacks(it) }
    }

    /**
     * For each value from loadTripPhotos, flatMapConcat runs loadTripStatus for the same id one at
     * a time. Each status result goes to onApproved. Analytics fires immediately, whatever the
     * outcome.
     */
    fun createTripChat(tripId: String) {
        chatRepository.loadTripPhotos(tripId)
            .flatMapConcat { chatRepository.loadTripStatus(tripId) }
            .collectFlow { bindApproveCallbacks(it) }
        analytics.trackEvent(
            MycarsTripRequestAcceptBtn(
                MycarsTripRequestAcceptBtn.AcceptRequestType.TRIP,
                MycarsTripRequestAcceptBtn.AcceptRequestPage.CHAT,
            ),
        )
    }

    /**
     * Calls declineTripFlow with an empty second argument, then loads the trip status as
     * createTripChat does, passing results to onDeclined.
     */
    fun sendMessage(tripId: String) {
        chatRepository.declineTripFlow(tripId, "")
            .flatMapConcat { chatRepository.loadTripStatus(tripId) }
            .collectFlow { bindDeclineCallbacks(it) }
        analytics.trackEvent(
            MycarsTripRequestDeclineBtn(
                MycarsTripRequestDeclineBtn.DeclineRequestType.TRIP,
                MycarsTripRequestDeclineBtn.DeclineRequestPage.CHAT,
            ),
        )
    }

    /**
     * Each helper is an extension on ChatViewModel, so it can use viewState, pushState and private
     * members such as resources and isBirthplaceFeatureOn.
     */
    private companion object {
        fun ChatViewModel.bindUploadCallbacks(builder: ResultCallbacks.Builder<Any?>) {
            builder.setOnError { error ->
                pushState(ErrorMessageEvent(ThrowableUtils.messageOrEmpty(error)))
            }
        }

        /**
         * Only a success whose data is a Chat does anything; other data is ignored without an
         * event.
         */
        fun ChatViewModel.bindChatLoadCallbacks(builder: ResultCallbacks.Builder<Any?>) {
            builder.setOnSuccess { result ->
                ((result as Result<*>).successData as? Chat)?.let { chat ->
                    viewState.loading.setValue(true)
                    viewState.chatData.postValue(chat)
                    loadTripDetail()
                    // A chat without a trip or trip hash skips the hash-based detail load.
                    chat.trip?.tripHash?.let { loadChatByHash(it) }
                }
            }
            builder.setOnError { error ->
                pushState(ErrorMessageEvent(ThrowableUtils.messageOrEmpty(error)))
            }
        }

        /**
         * The accepted toast is pushed as an ErrorMessageEvent, even when the data is not a
         * TripDetail.
         */
        fun ChatViewModel.bindProlongCallbacks(builder: ResultCallbacks.Builder<Any?>) {
            builder.setOnSuccess { result ->
                ((result as Result<*>).successData as? TripDetail)?.let { viewState.tripDetailData.setValue(it) }
                pushState(
                    ErrorMessageEvent(resources.getString(R.string.trip_prolong_toast_accepted)),
                )
            }
            builder.setOnError { error ->
                pushState(ErrorMessageEvent(ThrowableUtils.messageOrEmpty(error)))
            }
        }

        fun ChatViewModel.bindTripDetailCallbacks(builder: ResultCallbacks.Builder<Any?>) {
            builder.setAction { viewState.loading.setValue(true) }
            builder.setOnSuccess { onTripDetailLoaded() }
            builder.setOnError { error ->
                viewState.loading.setValue(false)
                pushState(ErrorMessageEvent(ThrowableUtils.messageOrEmpty(error)))
            }
        }

        fun ChatViewModel.onTripDetailLoaded() {
            observeMessages()
        }

        fun ChatViewModel.bindLoadChatCallbacks(builder: ResultCallbacks.Builder<Any?>) {
            builder.setOnSuccess { result ->
                ((result as Result<*>).successData as? TripDetail)?.let { viewState.tripDetailData.setValue(it) }
            }
            // Errors of the hash-based load cause no event and no state change.
            builder.setOnError {
            }
        }

        fun ChatViewModel.bindChatCallbacks(builder: ResultCallbacks.Builder<Any?>) {
            builder.setOnSuccess { result ->
                ((result as Result<*>).successData as? Chat)?.let { viewState.chatData.postValue(it) }
            }
            builder.setOnError { error ->
                pushState(ErrorMessageEvent(ThrowableUtils.messageOrEmpty(error)))
            }
        }

        fun ChatViewModel.bindApproveCallbacks(builder: ResultCallbacks.Builder<Any?>) {
            builder.setOnSuccess { result -> onApproved(result) }
            builder.setOnError { error ->
                pushState(ErrorMessageEvent(ThrowableUtils.messageOrEmpty(error)))
            }
        }

        fun ChatViewModel.bindDeclineCallbacks(builder: ResultCallbacks.Builder<Any?>) {
            builder.setOnSuccess { result -> onDeclined(result) }
            builder.setOnError { error ->
                pushState(ErrorMessageEvent(ThrowableUtils.messageOrEmpty(error)))
            }
        }

        /**
         * Stores any TripDetail, pushes the approved message and reloads the chat. The profile
         * refresh runs only when the birthplace feature is on.
         */
        fun ChatViewModel.onApproved(result: Any?) {
            ((result as Result<*>).successData as? TripDetail)?.let { viewState.tripDetailData.setValue(it) }
            pushState(
                InfoMessageEvent(resources.getString(R.string.chat_trip_request_reservation_approved)),
            )
            loadChatForTrip()
            viewModelScope.launch {
                if (!this@onApproved.isBirthplaceFeatureOn) {
                    return@launch
                }
                // Ask for the birthplace when the refreshed profile has none.
                val profile = oauthRepository.refreshProfile()
                // isNullOrBlank is true for a null profile, null data, a null birthplace or one
                // like two spaces, and each of these pushes the prompt.
                if (profile?.data?.birthplace.isNullOrBlank()) {
                    pushState(BirthplacePromptEvent)
                }
            }
        }

        /**
         * Works like onApproved, but with the declined message and without the birthplace check.
         */
        fun ChatViewModel.onDeclined(result: Any?) {
            ((result as Result<*>).successData as? TripDetail)?.let { viewState.tripDetailData.setValue(it) }
            pushState(
                InfoMessageEvent(resources.getString(R.string.chat_trip_request_reservation_declined)),
            )
            loadChatForTrip()
        }
    }
}
