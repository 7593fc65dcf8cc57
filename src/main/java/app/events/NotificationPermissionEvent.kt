package app.events

/**
 * Asks the main screen to offer the notification permission prompt.
 */
object NotificationPermissionEvent : ViewEvent()
