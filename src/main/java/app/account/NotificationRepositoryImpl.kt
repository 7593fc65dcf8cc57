/*
 * Wraps remote notification calls in cold flows and tracks whether any fetched notification is
 * new. Each flow calls the service once per collection and emits that result. Fetching
 * notifications updates a shared unseen flag, and marking them viewed clears it. The enabled
 * switch goes straight to local preferences.
 */
package app.account

import app.prefs.AppPreferences
import cz.telsatia.smilecarweb.data.model.UserNotification
import cz.telsatia.smilecarweb.data.model.UserNotificationSettings
import cz.telsatia.smilecarweb.data.remote.RemoteService
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

class NotificationRepositoryImpl(
        private val service: RemoteService,
        private val settingsStore: AppPreferences
) : NotificationSettingsApi {

    /**
     * Starts false and becomes true only after a fetch whose data holds a new item.
     */
    private val unseen = MutableStateFlow(false)
    private val unseenFlow = unseen.asStateFlow()

    override fun saveNotificationSettings(settings: UserNotificationSettings): Flow<Result<*>> = flow {
        emit(service.updateNotificationSettings(settings))
    }

    override fun setNotificationsEnabled(enabled: Boolean) = settingsStore.setNotificationsEnabled(enabled)

    override fun areNotificationsEnabled() = settingsStore.areNotificationsEnabled()

    override fun resetNotificationSettings(): Flow<Result<List<UserNotification>>> = flow {
        val result = service.getNotifications()
        updateUnseenState(result)
        emit(result)
    }

    override fun loadNotificationTypes(): Flow<Result<*>> = flow {
        // The flag is cleared after the collector handles the emitted result, whether that result
        // succeeded or not.
        emit(service.setNotificationsAsViewed())
        unseen.value = false
    }

    override fun updateNotificationToken(notificationId: String): Flow<Result<*>> = flow {
        emit(service.deleteNotification(notificationId))
    }

    override fun loadNotificationSettings(): Flow<Result<*>> = flow {
        emit(service.getNotificationSettings())
    }

    // Flags unseen notifications when any loaded notification is new
    fun updateUnseenState(result: Result<List<UserNotification>>) {
        // When successData is null the flag keeps its previous value, while an empty list sets it
        // false.
        result.successData?.let { unseen.value = it.any { item -> item.isNew } }
    }
}
