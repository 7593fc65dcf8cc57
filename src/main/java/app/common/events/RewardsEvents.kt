package app.common.events

/**
 * Close the rewards screen.
 */
object ShowDialogEvent : HomeEvent()

/**
 * Open the information about rewards.
 */
object NavigateToInfoEvent : HomeEvent()

/**
 * Show the message, e.g. why the rewards could not be loaded.
 */
data class ShowInfoEvent(val message: String) : HomeEvent()
