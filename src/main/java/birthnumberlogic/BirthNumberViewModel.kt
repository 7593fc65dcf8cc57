/*
 * Drives the birth number registration step over BirthNumberState. At start it pre-fills the
 * number from the loaded profile. Back and support push navigation events and track analytics.
 * Continue saves either the number or a skip, and the result comes back as NavigateToNextStep or a
 * ShowMessage with the error text. The "no birth number" switch and the touched flag together
 * decide whether the required-value error shows.
 */
package birthnumberlogic

import androidx.lifecycle.LifecycleOwner
import app.account.ProfileUpdateApi
import app.analytics.events.EventSink
import app.analytics.events.ScreenEvent
import app.base4.BaseViewModel
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.data.model.request.BirthNumberRequest

/**
 * The birth number step of the user registration: saves the birth number, or that the user has
 * none.
 */
class BirthNumberViewModel(
    private val state: BirthNumberState,
    private val repository: ProfileUpdateApi,
    private val navigator: EventSink,
) : BaseViewModel() {

    override fun getViewState(): BirthNumberState = state

    init {
        collectFlow(repository.loadDocuments()) {
            setOnSuccess { oauth: UserOauth? ->
                oauth?.data?.birthNumber?.takeIf { state.birthNumber.value.isBlank() }?.let {
                    state.birthNumber.value = it
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        navigator.trackEvent(ScreenEvent.SignupPersonalNumberView)
    }

    fun onBackClick() {
        pushState(NavigateBack)
        navigator.trackEvent(ScreenEvent.SignupSaveAndContinueLater(ScreenEvent.SignupPage.SIGNUP_PID))
    }

    fun onRootClick() {
        pushState(NavigateToSupport)
        navigator.trackEvent(ScreenEvent.SignupSupportBtn(ScreenEvent.SignupPage.SIGNUP_PID))
    }

    fun onGdprClick() {
        state.isEnabled.value = !state.isEnabled.value
        // Resetting touched hides any required-value error shown before the switch changed.
        state.touched.value = false
    }

    fun onContinueClick() {
        // Set before the check, so an empty submit shows the error instead of doing nothing.
        state.touched.value = true
        if (!state.isFilled) return
        val skipped = state.isEnabled.value
        navigator.trackEvent(ScreenEvent.SignupPersonalNumberBtn(if (skipped) "skip" else "continue"))
        // With the switch on, birthNumber is sent as null and skippedScreen as true; otherwise the
        // trimmed number is sent and skippedScreen is false.
        val request = BirthNumberRequest(
            birthNumber = if (skipped) null else state.birthNumber.value.trim(),
            skippedScreen = skipped,
        )
        // The request is wrapped by showLoadingWhile with state.isLoading.
        collectFlow(repository.updateBirthNumber(request).showLoadingWhile(state.isLoading)) {
            setOnSuccess { pushState(NavigateToNextStep) }
            setOnError { error -> pushState(ShowMessage(error.messageOrEmpty)) }
        }
    }
}
