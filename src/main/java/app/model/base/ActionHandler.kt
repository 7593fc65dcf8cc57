package app.model.base

import app.account.NotificationSettingsApi
import app.base4.BaseViewModel
import app.prefs.AppPreferences
import permission.NavigateUpEvent
import permission.NotificationPermissionState
import permission.RequestPermissionEvent

/**
 * The notification-permission prompt: "allow" asks the system for the permission, "later" closes
 * the prompt. Either answer closes it, and it is not offered again once answered.
 */
class ActionHandler(
    private val state: NotificationPermissionState,
    private val repository: NotificationSettingsApi,
    private val preferences: AppPreferences
) : BaseViewModel() {

    override fun getViewState(): NotificationPermissionState = state

    fun onPositiveClick() {
        pushState(RequestPermissionEvent)
    }

    fun onNegativeClick() {
        pushState(NavigateUpEvent)
    }

    fun permissionGranted() {
        repository.setNotificationsEnabled(true)
        preferences.isNotificationPermissionDenied = false
        pushState(NavigateUpEvent)
    }

    fun permissionDenied() {
        repository.setNotificationsEnabled(true)
        preferences.isNotificationPermissionDenied = true
        pushState(NavigateUpEvent)
    }
}
