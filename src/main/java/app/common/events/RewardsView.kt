package app.common.events

/**
 * The rewards screen (the tabs' fragment), bound into its layout as the lifecycle owner.
 */
interface RewardsView {
    /** Follows the tab the user selects in [state]. */
    fun observeScreenType(state: RewardsScreenState)
}
