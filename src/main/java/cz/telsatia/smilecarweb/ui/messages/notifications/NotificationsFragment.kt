/*
 * Shows the signed-in user's notifications in a swipe-to-refresh Epoxy list. State from
 * NotificationsViewModel drives it: the state's notifications LiveData only scrolls the list to
 * the top, refreshing toggles the spinner, and the Epoxy controller builds one row per entry in
 * state.items. Row deletes go to dismissNotification, a pull-to-refresh calls syncNotifications,
 * and tapping the message text opens the system notification settings. Click and delete events
 * come through stateHolder and show as snackbars.
 */
package cz.telsatia.smilecarweb.ui.messages.notifications

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyController
import cz.telsatia.smilecarweb.NotificationsItemBindingModel
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.UserNotification
import cz.telsatia.smilecarweb.data.ui.NotificationsItemCallback
import cz.telsatia.smilecarweb.ui.base.epoxy.DefaultEpoxyFragment
import cz.telsatia.smilecarweb.ui.base.epoxy.createFragmentController
import app.databinding.SwipeRefreshListBinding
import util.observeNonNull
import app.util.openNotificationSettings
import util.showFragmentSnackbar
import app.notification.NotificationClickEvent
import app.notification.NotificationDeleteEvent
import app.notification.NotificationState
import app.notification.NotificationsViewModel
import app.notification.NotificationPresenter
import org.koin.android.ext.android.inject

class NotificationsFragment : DefaultEpoxyFragment<NotificationsViewModel, NotificationState, SwipeRefreshListBinding>(),
    NotificationPresenter {

    override val bindingLayoutId = R.layout.fragment_notifications

    override fun shouldApplySystemBars(): Boolean = false

    override fun isRefreshEnabled(): Boolean = true

    override val viewModel: NotificationsViewModel by inject()

    override fun onStateReady(state: NotificationState) {
        // Both observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and do not pile up when it is recreated.
        state.notifications.observeNonNull(viewLifecycleOwner, ::onNotificationsChanged)
        state.refreshing.observeNonNull(viewLifecycleOwner, ::updateRefreshing)
    }

    override fun onViewReady() {
        super.onViewReady()
        // Two separate observers share stateHolder, and each one reacts only to its own event type
        // while ignoring the other.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NotificationClickEvent -> showFragmentSnackbar(event.message)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is NotificationDeleteEvent -> showFragmentSnackbar(
                    getString(cz.telsatia.smilecarweb.design.l10n.R.string.notifications_list_delete)
                )
            }
        }
    }

    /**
     * The controller is rebuilt from the current state, and it reads items rather than the
     * notifications LiveData observed above.
     */
    override fun createController() = createFragmentController(state) { controller, state ->
        controller.addNotificationItems(state)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRefresh needs the inflated view, because getSwipeRefreshLayout may be null before
        // this point, and then no listener would be attached.
        setupRefresh()
        binding.singleTextBinding.messageText.setOnClickListener {
            onActionClick()
        }
    }

    /**
     * Every new notifications list scrolls the view back to the top. The list contents themselves
     * are not used here.
     */
    private fun onNotificationsChanged(list: List<UserNotification>) {
        scrollToTop()
    }

    private fun updateRefreshing(refreshing: Boolean) {
        // The safe call makes this a no-op when the layout has no swipe-refresh view.
        getSwipeRefreshLayout()?.isRefreshing = refreshing
    }

    private fun EpoxyController.addNotificationItems(state: NotificationState) {
        state.items.forEach { notification ->
            val model = NotificationsItemBindingModel()
            // The hash is the stable Epoxy id that matches rows between rebuilds, so two
            // notifications with the same hash would share one id.
            model.id(notification.hash)
            model.notification(notification)
            model.notificationCallback(object : NotificationsItemCallback {
                override fun onItemClick(notification: UserNotification) {}
                override fun onDelete(notification: UserNotification) {
                    // A delete only asks the view model to dismiss the notification. The row
                    // disappears when a rebuilt state no longer contains it.
                    viewModel.dismissNotification(notification)
                }
            })
            add(model)
        }
    }

    private fun onActionClick() {
        openNotificationSettings()
    }

    private fun setupRefresh() {
        getSwipeRefreshLayout()?.setOnRefreshListener {
            refreshNotifications()
        }
    }

    private fun refreshNotifications() {
        viewModel.syncNotifications()
    }
}
