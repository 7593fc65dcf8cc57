/*
 * Screen logic for the user's notification list. On every resume it reads the system notification
 * permission and starts a sync. A successful sync updates the list and, five seconds later,
 * reloads it through resetNotificationSettings. Each repository flow runs through collectFlow,
 * whose lambda receives a ResultCallbacks builder that gets one success and one error handler.
 * Every success path ends in updateNotifications, which writes the list into viewState. Dismiss
 * and sync errors are pushed as NotificationClickEvent, while load errors are dropped.
 */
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

    override fun getViewState(): NotificationState = uiState

     override fun  onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The flag is the negation of areNotificationsEnabled, so it is true when the system
        // blocks notifications; it is re-read on each resume rather than cached.
        viewState.notificationsDisabled.value = notificationManager.areNotificationsEnabled().not()
        syncNotifications()
    }

    private fun loadNotifications() {
        // Errors from this reload go to ignoreError, so a failed reload leaves the current list
        // untouched and shows nothing.
        collectFlow(repository.resetNotificationSettings()) { bindLoadCallbacks(this) }
    }

    private fun bindLoadCallbacks(
        result: ResultCallbacks.Builder<Any?>
    ) = result.run {
        setOnSuccess(::handleLoadedResult)
        setOnError(::ignoreError)
    }

    private fun handleLoadedResult(result: Any?) {
        updateNotifications(result)
    }

    private fun ignoreError(t: Throwable) = Unit

    /**
     * The casts are unchecked, so a result that is null or not a Result makes the cast throw; a
     * null successData leaves the displayed list as it was.
     */
    private fun updateNotifications(result: Any?) {
        ((result as Result<*>).successData as List<UserNotification>?)?.let { successResult ->
            viewState.notifications.value = successResult
        }
    }

    fun dismissNotification(item: UserNotification) {
        collectFlow(repository.updateNotificationToken(item.hash)) { bindDismissCallbacks(this) }
    }

    private fun bindDismissCallbacks(result: ResultCallbacks.Builder<Any?>) {
        result.setOnSuccess(::onDismissSuccess)
        result.setOnError(::onDismissError)
    }

    private fun onDismissSuccess(result: Any?) {
        // The delete event is pushed before the list is replaced with the list returned by the
        // dismiss call.
        pushState(NotificationDeleteEvent)
        updateNotifications(result)

    }

    private fun onDismissError(t: Throwable) {
        pushState(NotificationClickEvent(t.messageOrEmpty))
    }

    /**
     * The flow is wrapped with showLoadingWhile on viewState.refreshing, so that state reflects
     * this sync and not the delayed reload.
     */
    fun syncNotifications() = collectFlow(repository.loadNotificationTypes().showLoadingWhile(viewState.refreshing)) { bindSyncCallbacks(this) }

    private fun bindSyncCallbacks(it: ResultCallbacks.Builder<Any?>) {
        it.setOnSuccess(::onSyncSuccess)
        it.setOnError(::onSyncError)
    }

    private fun onSyncSuccess(result: Any?) {
        updateNotifications(result)
        // Reload the list after a short delay
        viewModelScope.launch {
            // Each successful sync schedules exactly one reload after 5000 ms; the coroutine lives
            // in viewModelScope, so it is cancelled if the ViewModel is cleared first.
            delay(5000)
            loadNotifications()
        }
    }

    private fun onSyncError(t: Throwable) {
        pushState(NotificationClickEvent(t.messageOrEmpty))
    }
}
