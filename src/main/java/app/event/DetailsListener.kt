package app.event

/**
 * The sheet that explains referrals, bound into its layout.
 */
interface DetailsListener
