package presentation

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import app.account.NotificationSettingsApi
import app.base4.BaseViewModel
import app.base4.UiEvent
import app.base4.ViewModelState
import cz.telsatia.smilecarweb.data.model.UserNotification
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.ui.MessagesPages
import cz.telsatia.smilecarweb.ui.messages.MessagesFragmentArgs
import kotlinx.coroutines.flow.MutableStateFlow

/** Leaves the messages screen for the feed. */
object NavigateToFeedEvent : UiEvent()

/** Offers the system notification settings (notifications are off for the app). */
object ShowOptionsEvent : UiEvent()

/** A screen whose tabs the user switches. */
interface TabListener

/** The messages screen's state: the page shown and whether unread notifications exist. */
class TabHandler(args: MessagesFragmentArgs) : ViewModelState {
    val selectedPage = MutableStateFlow(args.showPage)
    val hasNewNotifications = MutableLiveData(false)
}

/**
 * The messages screen: marks the notifications tab while the user has unread notifications, and
 * offers the notification settings once when the notifications tab opens with notifications off.
 */
class TabPresenter(
    private val state: TabHandler,
    private val repository: NotificationSettingsApi,
    private val notificationManager: NotificationManagerCompat
) : BaseViewModel() {

    init {
        collectFlow(repository.resetNotificationSettings()) {
            setOnSuccess { result ->
                ((result as Result<*>).successData as List<UserNotification>?)?.let { list ->
                    state.hasNewNotifications.value = list.any { it.isNew }
                }
            }
        }
    }

    override fun getViewState(): TabHandler = state

    /** The toolbar's navigation button. */
    fun onNavigationClick() {
        pushState(NavigateToFeedEvent)
    }

    /**
     * With the app's notifications off, the settings are offered once (the stored "show the
     * notification dialog" flag); after that the main screen asks for the permission at start.
     */
    fun onNotificationsTabSelected() {
        if (!notificationManager.areNotificationsEnabled() && repository.areNotificationsEnabled()) {
            repository.setNotificationsEnabled(false)
            pushState(ShowOptionsEvent)
        }
    }
}
