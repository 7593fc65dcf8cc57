package app.base7

import app.base4.UiEvent

/** Close the how-to sheet. */
object DismissEffect : UiEvent()

/**
 * The how-to sheet as its layout knows it.
 */
interface HeaderModel
