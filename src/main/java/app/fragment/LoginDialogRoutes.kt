package app.fragment

import app.base4.UiEvent

/**
 * The login dialog's way on to log in.
 */
object TermsRoute : UiEvent()

/**
 * The login dialog is dismissed.
 */
object PrivacyRoute : UiEvent()

/**
 * The login dialog, bound into its layout.
 */
interface BindingRoleHolder
