package support

/**
 * The support screen itself, as its layout's navigation variable.
 */
interface NavigationActions
