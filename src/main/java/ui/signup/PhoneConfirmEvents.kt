package ui.signup

/**
 * The code confirmation screen, bound into its layout next to the view model and the state.
 */
interface PhoneConfirmHandler

/**
 * Back to the phone number, to finish later or to change it.
 */
object NavigationEvent : SignupState()

object HelpEvent : SignupState()

object CodeRequestedEvent : SignupState()

object SendSuccessEvent : SignupState()

class ErrorState(val message: String) : SignupState()
