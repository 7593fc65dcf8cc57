package app.notification

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.account.NotificationSettingsApi
import app.api.result.ResultCallbacks
import app.base4.BaseViewModel
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.UserNotification
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val uiState: NotificationState,
    private val repository: NotificationSettingsApi,
    private val notificationManager: NotificationManagerCompat
) : BaseViewModel() {

    override val viewState: NotificationState get() = uiState

     /**
      * Runs on every resume, so each return to the screen starts a new sync.
      */
     override fun  onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewState.g().r(notificationManager.areNotificationsEnabled().not())
        syncNotifications()
    }

    private fun loadNotifications() {
        repository.resetNotificationSettings().collectFlow(::bindLoadCallbacks)
    }

    private fun bindLoadCallbacks(
        result: ResultCallbacks.Builder
    ) = result.run {
        setOnSuccess(::handleLoadedResult)
        setOnError(::ignoreError)
    }

    private fun handleLoadedResult(result: Result) {
        updateNotifications(result)
    }

    /**
     * Load failures are dropped, and the list keeps its last values.
     */
    private fun ignoreError(t: Throwable) = Unit

    /**
     * If successData is null, the state is left untouched.
     */
    private fun updateNotifications(result: Result) {
        (result.successData as List<UserNotification>?)?.let { successResult ->
            viewState.e().o(successResult)
        }
    }

    fun dismissNotification(item: UserNotification) {
        repository.updateNotificationToken(item.hash).collectFlow { bindDismissCallbacks(it) }
    }

    private fun bindDismissCallbacks(result: ResultCallbacks.Builder) {
        result.setOnSuccess(::onDismissSuccess)
        result.setOnError(::onDismissError)
    }

    /**
     * The delete event is pushed before the list is replaced with the server's response.
     */
    private fun onDismissSuccess(result: Result) {
        pushState(NotificationDeleteEvent)
        updateNotifications(result)

    }

    private fun onDismissError(t: Throwable) {
        pushState(NotificationClickEvent(t.messageOrEmpty))
    }

    fun syncNotifications() = repository.loadNotificationSettings().showLoadingWhile(viewState.c())
        .collectFlow { bindSyncCallbacks(it) }

    private fun bindSyncCallbacks(it: ResultCallbacks.Builder) {
        it.setOnSuccess(::onSyncSuccess)
        it.setOnError(::onSyncError)
    }

    /**
     * Each successful sync schedules one reload 5000 ms later. viewModelScope cancels it if the
     * ViewModel is cleared first.
     */
    private fun onSyncSuccess(result: Result) {
        updateNotifications(result)
        // Reload the list after a short delay
        viewModelScope.launch {
            delay(5000)
            loadNotifications()
        }
    }

    private fun onSyncError(t: Throwable) {
        pushState(NotificationClickEvent(t.messageOrEmpty))
    }
}
