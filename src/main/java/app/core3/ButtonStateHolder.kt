package app.core3

/**
 * The screen that hosts the force-update dialog's buttons; bound into its layout.
 */
interface ButtonStateHolder
