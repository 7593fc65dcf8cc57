package splash

/**
 * The splash screen as its layout sees it (binding variable 53).
 */
interface DetailsState
