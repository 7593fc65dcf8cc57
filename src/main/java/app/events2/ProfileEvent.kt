package app.events2

import app.base4.UiEvent

/**
 * Sealed, so a when over profile events can be checked as complete.
 */
sealed class ProfileEvent : UiEvent()
