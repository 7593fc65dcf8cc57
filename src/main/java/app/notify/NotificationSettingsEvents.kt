package app.notify

/**
 * Close the notification settings.
 */
object NavigateBackEvent : SealedMarker()

/**
 * Open the system's notification settings of the app.
 */
object OpenNotificationSettingsEvent : SealedMarker()

/**
 * Show the message, e.g. an error from the server.
 */
data class ShowMessageEvent(val message: String) : SealedMarker()
