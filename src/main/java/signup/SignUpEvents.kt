package signup

import app.base4.UiEvent

object SignUpCloseEvent : UiEvent()

object SignUpLoginEvent : UiEvent()

object SignUpSupportEvent : UiEvent()

/**
 * Signed up, the user is not approved yet.
 */
object SignUpCompleteEvent : UiEvent()

/**
 * Signed up and approved.
 */
object SignUpSuccessEvent : UiEvent()

/**
 * Signed up with a country or consents blocker.
 */
object SignUpFailureEvent : UiEvent()

/**
 * The e-mail is taken already.
 */
object SignUpTermsEvent : UiEvent()

class SignUpErrorEvent(val message: String) : UiEvent()

/**
 * The sign-up screen, bound into its layout.
 */
interface SignUpContract
