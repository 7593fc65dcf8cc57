package app.events

/**
 * The handover of this trip is finished; the main screen opens the success screen.
 */
data class HandoverFinishedEvent(val tripHash: String) : ViewEvent()
