package app.ui2

import app.base4.UiEvent

/**
 * The sheet's screen, bound into its layout next to the view model and the state.
 */
interface OptionsHeaderHandler

/**
 * Close icon or close button: the sheet goes away.
 */
object PrimaryActionEvent : UiEvent()

/**
 * The second button: the profile opens.
 */
object SecondaryActionEvent : UiEvent()
