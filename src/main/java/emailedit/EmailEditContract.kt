package emailedit

/**
 * The e-mail edit screen, bound into its layout next to the view model and the state.
 */
interface EmailEditContract
