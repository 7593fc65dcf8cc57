package app.events

/**
 * Shows the message in a snackbar above the bottom navigation.
 */
data class ShowSnackbarEvent(val message: String) : ViewEvent()
