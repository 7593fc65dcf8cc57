package app.base3

/**
 * Close the information about rewards.
 */
object CloseDialogEvent : BaseViewModel()
