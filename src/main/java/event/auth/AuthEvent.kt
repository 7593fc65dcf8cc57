package event.auth

import app.base4.UiEvent

/**
 * Base of the auth screens' events; Java events extend it too, so it is not sealed.
 */
abstract class AuthEvent : UiEvent()
