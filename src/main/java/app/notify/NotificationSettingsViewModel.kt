package app.notify

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import app.account.NotificationSettingsApi
import app.base4.BaseViewModel
import app.util.ThrowableUtils
import app.util.booleanOrFalse
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.NotificationObject
import cz.telsatia.smilecarweb.data.model.UserNotificationSettings
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.model.orDefault

class NotificationSettingsViewModel(
    private val uiState: NotificationSettingsViewModel2,
    private val notificationManager: NotificationManagerCompat,
    private val settingsUseCase: NotificationSettingsApi,
) : BaseViewModel() {

    override fun getViewState(): NotificationSettingsViewModel2 = uiState

    /**
     * Publishes whether notifications are disabled at OS level.
     * If they are, email and SMS notifications for chat and booking are switched on via the API.
     */
    private fun syncNotificationPermission() {
        val showSettingsEvent = viewState.marketingInput
        val enabled = notificationManager.areNotificationsEnabled()
        val show = !enabled
        // When a() returns false, chat and booking are saved with both email and SMS switched on.
        if (!enabled) {
            saveSettings(
                UserNotificationSettings(
                    NotificationObject(true, true),
                    NotificationObject(true, true)
                )
            )
        }
        // emailEnabledInput receives the inverse of a(), whether or not a save was started.
        showSettingsEvent.setValue(show)
    }

    /**
     * Persists updated settings to the API and updates local viewState.
     * On failure the settings are reloaded and an error is shown.
     */
    private fun saveSettings(settings: UserNotificationSettings) {
        // smsEnabledInput is handed to showLoadingWhile for as long as the save flow runs.
        collectFlow(settingsUseCase.saveNotificationSettings(settings).showLoadingWhile(viewState.busyInput)) {
            setOnSuccess {
                // A null successData leaves settingsSource at its previous value.
                (it as Result<*>).successData?.let { successData ->
                    viewState.settingsSource.setValue(successData as UserNotificationSettings)
                }
            }
            setOnError { error ->
                fetchSettings(null)
                pushState(
                    ShowMessageEvent(
                        ThrowableUtils.messageOrEmpty(
                            error
                        )
                    )
                )
            }
        }
    }

    /**
     * Loads settings from API. Runs [body] afterwards, on success as well as on failure.
     */
    private fun fetchSettings(body: Function0<Unit>?) {
        collectFlow(settingsUseCase.loadNotificationSettings().showLoadingWhile(viewState.busyInput)) {
            setOnSuccess {
                val successData = (it as Result<*>).successData
                if (successData != null) {
                    viewState.settingsSource.setValue(successData as UserNotificationSettings)
                }
                // body runs after settingsSource is updated. From onResume, this means the
                // permission sync happens even if the load fails.
                body?.invoke()
            }
            setOnError { error ->
                pushState(ShowMessageEvent(ThrowableUtils.messageOrEmpty(error)))
                body?.invoke()
            }
        }
    }

    fun onCloseClicked() {
        pushState(NavigateBackEvent)
    }

    /**
     * Toggles the third marketing channel, leaving email and SMS as they are.
     */
    fun toggleMarketingSms() {
        saveSettings(
            UserNotificationSettings(
                marketing = viewState.settings.marketing.orDefault.let {
                    // The third field becomes the negation of marketingEmailState, and a null
                    // state counts as false. Email and SMS are copied unchanged.
                    it.copy(it.push, it.sms, !viewState.marketingEmailFlow.getValue().booleanOrFalse())
                }
            )
        )
    }

    /**
     * Toggles marketing email preference.
     */
    fun toggleMarketingPush() {
        // A null marketingEmailFlow counts as false, so emailEnabled becomes true.
        saveSettings(
            UserNotificationSettings(
                marketing = viewState.settings.marketing.orDefault.copy(push = !viewState.marketingPushState.getValue().booleanOrFalse())
            )
        )
    }

    /**
     * Enables or disables chat SMS notifications.
     * Prevents disabling both email and SMS simultaneously.
     */
    fun toggleChatSms () {
        val chatSmsEnabled = viewState.chatSmsState.getValue().booleanOrFalse()
        val make = !chatSmsEnabled
        // When SMS is currently on, it is being turned off, so email is forced on. For example,
        // sms=true and email=false gives sms=false and email=true. When SMS is off, email keeps
        // its current value.
        val keep = chatSmsEnabled || viewState.chatPushState.getValue().booleanOrFalse()
        saveSettings(
            UserNotificationSettings(
                chat = viewState.settings.chat.orDefault
                                .copy(
                                        push = keep,
                                        sms = make)
            )
        )
    }

    /**
     * Enables or disables chat email notifications.
     * Prevents disabling both email and SMS simultaneously.
     */
    fun toggleChatPush() {
        val chatEnabledState = viewState.chatPushState.getValue().booleanOrFalse()
        val make = !chatEnabledState
        // Mirror of toggleChatSms. Turning email off forces SMS on. For example, email=true and
        // sms=false gives email=false and sms=true.
        val keep = chatEnabledState || viewState.chatSmsState.getValue().booleanOrFalse()
        saveSettings(
            UserNotificationSettings(
                chat = viewState.settings.chat.orDefault
                                .copy(
                                        push = make,
                                        sms = keep)
            )
        )
    }

    /**
     * Enables or disables booking SMS notifications.
     * Ensures at least one channel stays active.
     */
    fun toggleBookingPush() {
        val bookingSmsOn = viewState.bookingSmsState.getValue().booleanOrFalse()
        val make = !bookingSmsOn
        // Turning bookingSmsOnState off forces emailEnabled true. Otherwise emailEnabled follows
        // bookingAnyState.
        val keep = bookingSmsOn || viewState.bookingPushState.getValue().booleanOrFalse()
        saveSettings(
            UserNotificationSettings(
                booking = viewState.settings.booking.orDefault.copy(push = keep, sms = make)
            )
        )
    }

    /**
     * Enables or disables booking email notifications.
     * Ensures at least one channel stays active.
     */

    fun toggleBookingEmail() {
        val bookingAnyState = viewState.bookingPushState.getValue().booleanOrFalse()
        val make = !bookingAnyState
        // Turning bookingAnyState off forces smsEnabled true. Otherwise smsEnabled follows
        // bookingSmsOnState.
        val keep = bookingAnyState || viewState.bookingSmsState.getValue().booleanOrFalse()
        saveSettings(
            UserNotificationSettings(
                booking = viewState.settings.booking.orDefault.copy(push = make, sms = keep)
            )
        )
    }

    /**
     * Called when resuming the screen.
     * Fetches settings and then syncs system-level permissions.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loaded settings are written before the sync runs, so an all-on save from the sync is
        // applied after them and is not replaced by the loaded values.
        fetchSettings{ syncNotificationPermission() }
    }

    fun onAcceptClick() {
        pushState(OpenNotificationSettingsEvent)
    }
}
