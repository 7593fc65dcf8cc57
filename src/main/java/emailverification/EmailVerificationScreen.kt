package emailverification

/**
 * The e-mail verification screen, bound into its layout next to the presenter and the state.
 */
interface EmailVerificationScreen
