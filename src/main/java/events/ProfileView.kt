package events

import app.events2.ProfileViewModel

/**
 * The profile screen, bound into its layout next to its view model and state.
 */
interface ProfileView {
    fun ProfileViewModel.observeMissingDl()
}
