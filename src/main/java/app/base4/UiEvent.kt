package app.base4

/**
 * A one-off event that a view model pushes to its screen through the state holder.
 */
abstract class UiEvent
