package app.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.model.UserNotification

/**
 * State of the notification list: the notifications, whether they are loading, and whether the
 * system blocks the app's notifications.
 */
class NotificationState : ViewModelState {
    val notifications = MutableLiveData<List<UserNotification>>()
    val refreshing = MutableLiveData(false)
    val notificationsDisabled = MutableLiveData(false)

    val items: List<UserNotification> get() = notifications.value.orEmpty()

    /** The list shows once notifications are loaded and there is at least one. */
    val listVisible: LiveData<Boolean> = notifications.map { it.isNotEmpty() }

    /** The "no notifications" placeholder shows for an empty list while notifications are allowed. */
    val emptyPlaceholderVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        val update = { value = notifications.value?.isEmpty() == true && notificationsDisabled.value != true }
        addSource(notifications) { update() }
        addSource(notificationsDisabled) { update() }
    }

    /** The placeholder that leads to the system settings shows while notifications are blocked. */
    val disabledPlaceholderVisible: LiveData<Boolean> = notificationsDisabled
}

/** Shows a message (why loading or deleting failed). */
data class NotificationClickEvent(val message: String) : UiEvent()

/** A notification was deleted. */
object NotificationDeleteEvent : UiEvent()
