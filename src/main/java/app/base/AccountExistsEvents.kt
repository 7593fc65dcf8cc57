package app.base

import app.base4.UiEvent

object EditEmailEvent : UiEvent()

object ChangePasswordEvent : UiEvent()

/**
 * The account-exists sheet, bound into its layout.
 */
interface HeaderViewModel
