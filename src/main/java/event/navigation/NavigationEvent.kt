package event.navigation

import app.base4.UiEvent

/**
 * Base of the login screen's navigation events; Java events extend it too, so it is not sealed.
 */
abstract class NavigationEvent : UiEvent()
