package app.base3

/**
 * The information about rewards (its fragment), bound into its layout as the lifecycle owner.
 */
interface DataListener
