package incompleteprofile

import app.base4.BaseViewModel
import app.base4.UiEvent
import app.base4.ViewModelState

/**
 * The incomplete-profile sheet, bound into its layout next to the view model and the state.
 */
interface IncompleteProfileContract

/**
 * The sheet shows fixed texts; it holds no values.
 */
class IncompleteProfileState : ViewModelState

object DismissEvent : UiEvent()

object OpenProfileEvent : UiEvent()

/**
 * Asks the user to complete the profile before going on; leads to the profile, where the
 * registration can be finished.
 */
class IncompleteProfileViewModel(private val state: IncompleteProfileState) : BaseViewModel() {

    override fun getViewState(): IncompleteProfileState = state

    fun onCompleteProfile() {
        pushState(OpenProfileEvent)
    }

    fun onDismiss() {
        pushState(DismissEvent)
    }
}
