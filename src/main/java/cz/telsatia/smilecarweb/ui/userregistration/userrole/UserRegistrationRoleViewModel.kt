package cz.telsatia.smilecarweb.ui.userregistration.userrole

import androidx.lifecycle.LifecycleOwner

import analytics.EventSink
import app.analytics.events.ScreenEvent
import base.BaseViewModel
import repository.UserRepository
import app.util.ThrowableUtils
import app.util.booleanOrFalse
import util.showLoadingWhile

import cz.telsatia.smilecarweb.data.model.UserRegistrationRole
import cz.telsatia.smilecarweb.data.ui.UserRegistrationRoleUI

class UserRegistrationRoleViewModel(
    override val state: UserRoleViewModel,
    private val repository: UserRepository,
    private val navigator: EventSink,
) : BaseViewModel() {

    init {
        repository.loadRoles().collectFlow {
            // Replaces the whole list with the loaded roles. This runs once, when the view model
            // is created.
            setOnSuccess { roles -> state.otherSelected.value = roles }
        }
    }

    private fun signUp(role: UserRegistrationRole) {
        repository
            .updateRegistrationRole(role = role)
            .showLoadingWhile(
                spinIf = state.nextEnabled,
            )
            .collectFlow {
                setOnSuccess {
                    pushState(SuccessEvent)
                }
                setOnError { error ->
                    pushState(ErrorEvent(ThrowableUtils.messageOrEmpty(error)))
                }
            }
        // This is tracked outside the success and error callbacks, so it is logged for every
        // attempt whether or not the update succeeds.
        navigator.trackEvent(
            ScreenEvent.SignupContinueBtn(ScreenEvent.SignupPage.SIGNUP_ROLE)
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        navigator.trackEvent(ScreenEvent.SignupRoleView)
    }

    fun selectRole(role: UserRegistrationRoleUI) {
        // Rebuilds the list so that only items whose userRole matches the chosen role stay
        // selected, which clears any earlier choice.
        state.otherSelected.value = state.otherSelected.value.map {
            it.copy(selected = it.userRole == role.userRole)
        }
    }

    fun onContinueClicked() {
        state.roles.value = true
        // state.roles is set before this check, so it is set even when no role is selected and
        // nothing is sent.
        if (state.hasSelectedRole.booleanOrFalse()) {
            state.selectedRole?.let { role ->
                navigator.trackEvent(
                    ScreenEvent.SignupRoleBtn(role.analyticsName)
                )
                signUp(role)
            }
        }
    }

    fun onBackClicked() {
        pushState(BackEvent)
        navigator.trackEvent(
            ScreenEvent.SignupSaveAndContinueLaterBtn(ScreenEvent.SignupPage.SIGNUP_ROLE)
        )
    }

    fun onSkipClicked() {
        pushState(SkipEvent)
        navigator.trackEvent(
            ScreenEvent.SignupSupportBtn(ScreenEvent.SignupPage.SIGNUP_ROLE)
        )
    }
}
