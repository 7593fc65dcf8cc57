package event.auth

/**
 * Facebook sign-in with these read permissions.
 */
class ShowItemsEvent(val items: List<String>) : AuthEvent()

object NavigateToLoginEvent : AuthEvent()

object NavigateToSignupEvent : AuthEvent()

object NavigateToRegistrationEvent : AuthEvent()

object LoginSuccessEvent : AuthEvent()

class ShowErrorEvent(val message: String) : AuthEvent()

/**
 * The intro screen, bound into its layout.
 */
interface IntroView
