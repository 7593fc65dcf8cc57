/*
 * Drives a phone-code confirmation screen backed by the PhoneConfirmViewModel state object.
 * Creation starts a 30-second countdown and a repository load whose outcome is pushed as
 * CodeRequestedEvent or ErrorState. Each non-null value arriving in state.code starts a send
 * request, and a newer value cancels the older request held in requestJob. A 404 from sending
 * shows an inline field error instead of an ErrorState. Button handlers push navigation or help
 * events and log analytics through navigator.
 */
package ui.signup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.account.ProfileUpdateApi
import app.analytics.events.EventSink
import app.analytics.events.ScreenEvent
import app.base4.BaseViewModel
import app.util.ThrowableUtils
import app.util.setMutableValue
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.remote.Result
import cz.telsatia.smilecarweb.data.remote.exception.ApiException
import kotlinx.coroutines.Job
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

class PhoneSignupViewModel(
    private val state: PhoneConfirmViewModel,
    private val repository: ProfileUpdateApi,
    private val navigator: EventSink,
) : BaseViewModel() {
    /**
     * Job of the latest send request, kept so the next code value can cancel it first.
     */
    private var requestJob: Job? = null

    init {
        // False skips the resend analytics event on the first load; reload passes the default
        // true.
        loadData(false)
        observeDirect(state.code) {
            // errorEnabled is reset to false before each request, and null values send nothing.
            state.errorEnabled.value = false
            if (it != null) {
                sendPhoneCode(it)
            }
        }
    }

    override fun getViewState(): PhoneConfirmViewModel = state

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Logged on every resume, not only the first display.
        navigator.trackEvent(ScreenEvent.SignupPhoneNumberCodeView)
    }

    fun clearFields() {
        // The fields are cleared only when state.code holds a non-blank value.
        if (!state.code.value.isNullOrBlank()) {
            viewState.firstInput.setMutableValue("")
            viewState.secondInput.setMutableValue("")
            viewState.thirdInput.setMutableValue("")
            viewState.fourthInput.setMutableValue("")
        }
    }

    fun navigateToSignup() {
        // Same NavigationEvent as navigateToLogin; only the tracked analytics event differs.
        pushState(NavigationEvent)
        navigator.trackEvent(
            ScreenEvent.SignupSaveAndContinueLater(
                ScreenEvent.SignupPage.SIGNUP_PHONE
            )
        )
    }

    fun navigateToLogin() {
        pushState(NavigationEvent)
        navigator.trackEvent(ScreenEvent.SignupPhoneNumberEditBtn)
    }

    fun navigateToHelp() {
        pushState(HelpEvent)
        navigator.trackEvent(
            ScreenEvent.SignupSupportBtn(
                ScreenEvent.SignupPage.SIGNUP_PHONE
            )
        )
    }

    private fun startCountdown() {
        // Launched in viewModelScope, so the loop stops when the view model is cleared.
        viewModelScope.launch {
            (30 downTo 0).forEach {
                // Posts 31 values, 30 down to 0, with delay(1.seconds) between them. postValue
                // accepts calls from any thread.
                viewState.countdown.postValue(it)
                delay(1.seconds)
            }
        }
    }

    /**
     * Shorthand that always tracks the resend event, since it uses the default true.
     */
    fun reload() = loadData()

    fun loadData(reload: Boolean = true) {
        if (reload) {
            navigator.trackEvent(ScreenEvent.SignupPhoneNumberResendBtn)
        }
        startCountdown()
        // On failure the throwable is logged and pushed as an ErrorState with
        // ThrowableUtils.messageOrEmpty of it.
        collectFlow(repository.loadCountries().showLoadingWhile(viewState.loading)) {
            setOnSuccess { onVerifySuccess(it) }
            setOnError { handleVerifyError(it) }
        }
    }


    private fun onVerifySuccess(data: Result<*>?) {
        // The result data is ignored; only the event is pushed.
        pushState(CodeRequestedEvent)
    }

    private fun handleVerifyError(throwable: Throwable?) {
        Timber.e(throwable)
        pushState(ErrorState(ThrowableUtils.messageOrEmpty(throwable)))
    }

    private fun sendPhoneCode(phoneNumber: String) {
        // The previous job is cancelled before requestJob is replaced, so only the latest job is
        // kept.
        requestJob?.cancel()
        requestJob = collectFlow(repository.loadProfileByUserId(phoneNumber)) {
            setOnSuccess { onSendSuccess(it) }
            setOnError { handleSendError(it) }
        }
        // Tracked as soon as the request starts, before its outcome is known.
        navigator.trackEvent(ScreenEvent.SignupContinueBtn(ScreenEvent.SignupPage.SIGNUP_PHONE))
    }

    private fun handleSendError(error: Throwable?) {
        Timber.e(error)
        // A 404 pushes no ErrorState. Instead it sets errorEnabled to true and errorText to a
        // single space.
        if (error is ApiException && error.status == 404) {
            viewState.errorEnabled.value = true
            viewState.errorText.value = " "
        } else {
            // Non-404 ApiExceptions and any other throwable end up here.
            pushState(ErrorState(ThrowableUtils.messageOrEmpty(error)))
        }
    }

    private fun onSendSuccess(data: Result<*>?) {
        pushState(SendSuccessEvent)
    }
}
