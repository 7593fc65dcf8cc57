package birthnumberlogic

/**
 * The birth number screen, bound into its layout next to the view model and the state.
 */
interface BirthNumberView
