/*
 * Validates and submits a new e-mail address through ProfileUpdateApi, and reports the outcome and
 * the navigation as events for the screen.
 */
package emailedit

import app.account.ProfileUpdateApi
import app.base4.BaseViewModel
import app.ui.EmailViewModel
import app.util.messageOrEmpty
import app.util.showLoadingWhile

/**
 * Changes the user's e-mail address; the verification e-mail then goes to the new address.
 */
class EmailEditViewModel(
    private val state: EmailViewModel,
    private val repository: ProfileUpdateApi,
) : BaseViewModel() {

    override fun getViewState(): EmailViewModel = state

    fun onSubmit() {
        // Set before the validity check, so a submit marks the form touched even when it is
        // invalid and nothing is sent.
        state.touched.value = true
        if (!state.isValid) return
        // The address is sent trimmed, and state.loading stays set while the request runs.
        collectFlow(repository.updateProfileEmail(state.email.value.trim()).showLoadingWhile(state.loading)) {
            setOnSuccess { pushState(EmailEditSavedEvent) }
            setOnError { error -> pushState(EmailEditErrorEvent(error.messageOrEmpty)) }
        }
    }

    fun navigateBack() {
        pushState(EmailEditBackEvent)
    }

    fun navigateHome() {
        pushState(EmailEditSupportEvent)
    }
}
