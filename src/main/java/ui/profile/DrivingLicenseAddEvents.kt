package ui.profile

import app.base4.UiEvent

/**
 * The driving licence screen, bound into its layout next to the view model and the state.
 */
interface DrivingLicenseAddNavigation

object ProfileBackState : UiEvent()

object ProfileSkipState : UiEvent()

object ProfileSavedState : UiEvent()

class ProfileErrorState(val message: String) : UiEvent()
