package event.navigation

import app.base4.UiEvent

/**
 * Sealed, so a when over navigation events can be exhaustive.
 */
sealed class NavigationEvent : UiEvent()
