/*
 * Drives the password reset screen. onSubmit checks that the passwords match and that the form
 * state is valid, then collects the change-password flow while state.busy reflects loading.
 * Success pushes a support event, and failure pushes an error event carrying the message. Back and
 * cancel push their own events.
 */
package app.passwordreset

import app.account.PasswordChangeApi
import app.base4.BaseViewModel
import app.util.messageOrEmpty
import app.util.showLoadingWhile

class PasswordResetViewModel(
        private val state: PasswordResetFormState,
        private val repository: PasswordChangeApi) : BaseViewModel() {


    override fun getViewState() = state

    fun onBack() {
        pushState(PasswordResetCloseEvent)
    }

    fun onSubmit() {
        // A mismatch raises the flag behind the error message; nothing in this class clears it
        // again.
        if (!validatePasswordMatch()) return
        if (!state.isFormValid) return

        collectFlow(
                repository.changePassword(state.buildRequest())
                        .showLoadingWhile(state.busy)) {
            setOnSuccess { onPasswordChanged() }
            setOnError { e -> pushState(PasswordResetErrorEvent(e.messageOrEmpty())) }
        }
    }

    fun onPasswordChanged() = pushState(PasswordResetSupportEvent)
    fun onCancel() = pushState(PasswordResetIntroEvent)
    private fun validatePasswordMatch(): Boolean {
        if (state.newPassword.value != state.confirmPassword.value) {
            state.passwordMismatch.value = true
            return false
        }
        return true
    }
}
