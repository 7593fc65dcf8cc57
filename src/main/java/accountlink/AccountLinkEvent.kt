/*
 * Sealed root type for account-linking UI events.
 */
package accountlink

sealed class AccountLinkEvent : app.base4.UiEvent()
