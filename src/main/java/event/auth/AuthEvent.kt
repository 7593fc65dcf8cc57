package event.auth

import app.base4.UiEvent

/**
 * Sealed, so a when over auth events can be exhaustive without an else branch.
 */
sealed class AuthEvent : UiEvent()
