package app.base4

/**
 * The observable state of a screen, bound into its layout next to the view model.
 */
interface ViewModelState
