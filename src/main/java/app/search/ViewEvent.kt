package app.search

import app.base4.UiEvent

/**
 * One-off events of the search screens, read from SearchViewModel.eventDispatcher.
 */
sealed class ViewEvent : UiEvent()

/**
 * A short message for the user: a favourite added or removed, or why the change failed.
 */
data class ToastEvent(val message: String) : ViewEvent()
