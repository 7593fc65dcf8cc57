/*
 * Navigation event to forgot password, carrying an email that may be null.
 */
package event.navigation

data class NavigateToForgotPasswordEvent(val email: String?) :
    NavigationEvent()
