/*
 * Shows the notification settings screen, with a view model obtained through Koin's viewModel
 * delegate, and reacts to its one-off events. onViewReady registers three observers on the view
 * model's state holder, tied to the view lifecycle. Each observer handles only its own event type,
 * which is going back, showing a snackbar message or opening the notification settings, and
 * ignores every other event.
 */
package cz.telsatia.smilecarweb.ui.profile.notifications

import app.base4.ViewModelIdsFragment
import app.databinding.SettingsBinding
import app.notify.NavigateBackEvent
import app.notify.NotificationSettingsListener
import app.notify.NotificationSettingsViewModel2
import app.notify.NotificationSettingsViewModel
import app.notify.OpenNotificationSettingsEvent
import app.notify.ShowMessageEvent
import app.util.navigateUp
import util.observeNonNull
import app.util.openNotificationSettings
import util.showFragmentSnackbar
import cz.telsatia.smilecarweb.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationSettingsFragment : ViewModelIdsFragment<NotificationSettingsViewModel,
    NotificationSettingsViewModel2, SettingsBinding>(), NotificationSettingsListener {

    override val bindingLayoutId = R.layout.fragment_notification_settings

    override val viewModel: NotificationSettingsViewModel by viewModel()

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? NavigateBackEvent)?.let { navigateUp() }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? ShowMessageEvent)?.let { showFragmentSnackbar(it.message) }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            (event as? OpenNotificationSettingsEvent)?.let { openNotificationSettings() }
        }
    }
}
