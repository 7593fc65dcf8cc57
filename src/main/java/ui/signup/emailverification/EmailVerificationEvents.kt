package ui.signup.emailverification

import app.base4.UiEvent

/**
 * The e-mail is verified; the screen moves on to the verified screen.
 */
object VerifiedState : UiEvent()

/**
 * "Save and continue later": the screen closes.
 */
object ErrorState : UiEvent()

/**
 * The user wants to edit the e-mail address.
 */
object ContinueState : UiEvent()

object BackState : UiEvent()

/**
 * Opens the support screen.
 */
object ChangeEmailState : UiEvent()

/**
 * The verification e-mail was sent again.
 */
object LoadedState : UiEvent()

class ErrorMessageState(val message: String) : UiEvent()
