package app.notify

/**
 * The notification settings screen, bound into its layout next to its view model and state.
 */
interface NotificationSettingsListener
