package app.forgotpassword

import app.base4.BaseViewModel
import app.base4.UiEvent
import app.base4.ViewModelState

/**
 * The success screen after a reset e-mail was sent: back to login, or close to the feed.
 */
class ForgotPasswordViewModel(private val state: ForgotPasswordState) : BaseViewModel() {

    override fun getViewState() = state

    fun onChangePasswordClicked() = pushState(NavigateToLoginEvent)

    fun onEditEmailClicked() = pushState(NavigateToFeedEvent)
}

class ForgotPasswordState : ViewModelState

/**
 * The success screen, bound into its layout.
 */
interface ForgotPasswordView

object NavigateToLoginEvent : UiEvent()

object NavigateToFeedEvent : UiEvent()
