package event.navigation

object NavigateBackEvent : NavigationEvent()

/**
 * The login screen's way to the support screen.
 */
object NavigateCancelEvent : NavigationEvent()

/**
 * The login screen, bound into its layout.
 */
interface OauthFragmentContract
