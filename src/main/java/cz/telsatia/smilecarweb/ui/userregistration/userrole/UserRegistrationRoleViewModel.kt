/*
 * Drives the sign-up step where the user picks a registration role, sharing the injected state
 * object with the view. On creation it loads a list of roles from the profile API into
 * state.roles. The view calls selectRole to check one entry and onContinueClicked to send the
 * checked role, which leads to OpenFeed or ShowMessage. Back and skip push navigation states, and
 * they, continue and resume also send analytics events.
 */
package cz.telsatia.smilecarweb.ui.userregistration.userrole

import androidx.lifecycle.LifecycleOwner

import app.account.ProfileUpdateApi
import app.analytics.events.EventSink
import app.analytics.events.ScreenEvent
import app.base4.BaseViewModel
import app.util.ThrowableUtils
import app.util.showLoadingWhile

import cz.telsatia.smilecarweb.data.model.UserRegistrationRole
import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI

class UserRegistrationRoleViewModel(
    private val state: UserRoleViewModel,
    private val repository: ProfileUpdateApi,
    private val navigator: EventSink,
) : BaseViewModel() {

    override fun getViewState(): UserRoleViewModel = state

    init {
        // Only a success handler is set here, and the emitted list replaces state.roles as a
        // whole.
        collectFlow(repository.loadBirthNumber()) {
            setOnSuccess { roles -> state.roles.value = roles }
        }
    }

    private fun signUp(role: UserRegistrationRole) {
        collectFlow(
            repository
                .updateRegistrationRole(role)
                .showLoadingWhile(state.nextEnabled)
        ) {
                // A successful update moves to the feed; a failure becomes a ShowMessage state
                // with the throwable's message or an empty one.
                setOnSuccess {
                    pushState(OpenFeed)
                }
                setOnError { error ->
                    pushState(ShowMessage(ThrowableUtils.messageOrEmpty(error)))
                }
            }
        // This call sits outside the callbacks, so the continue event is tracked whatever the
        // update's outcome.
        navigator.trackEvent(
            ScreenEvent.SignupContinueBtn(ScreenEvent.SignupPage.SIGNUP_ROLE)
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        navigator.trackEvent(ScreenEvent.SignupRoleView)
    }

    fun selectRole(role: UserRegistrationRoleUI) {
        // The list is rebuilt so at most one entry is checked; for roles A, B, C with B checked,
        // selecting C gives false, false, true, and a role not in the list unchecks all.
        state.roles.value = state.roles.value.map {
            it.copy(isChecked = it.userRole == role.userRole)
        }
    }

    fun onContinueClicked() {
        state.otherSelected.value = true
        // state.otherSelected is set before this check, so it is set even when no role is
        // selected and nothing is sent.
        if (state.hasSelectedRole()) {
            // With no selectedRole, neither the role event nor the request is sent.
            state.selectedRole?.let { role ->
                navigator.trackEvent(
                    ScreenEvent.SignupRoleBtn(role.analyticsName)
                )
                signUp(role)
            }
        }
    }

    fun onBackClicked() {
        pushState(NavigateBack)
        navigator.trackEvent(
            ScreenEvent.SignupSaveAndContinueLater(ScreenEvent.SignupPage.SIGNUP_ROLE)
        )
    }

    fun onSkipClicked() {
        pushState(OpenSupport)
        navigator.trackEvent(
            ScreenEvent.SignupSupportBtn(ScreenEvent.SignupPage.SIGNUP_ROLE)
        )
    }
}
