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
    private var requestJob: Job? = null

    init {
        // Passing false means the first load does not send the resend-button screen event; only
        // reload() does.
        loadData(false)
        observeDirect(state.e()) {
            // o is reset to false before each request, and null values send nothing.
            state.o().value = false
            if (it != null) {
                sendPhoneCode(it)
            }
        }
    }

    override fun getViewState(): PhoneConfirmViewModel = state

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        navigator.c(ScreenEvent.SignupPhoneNumberCodeView)
    }

    fun clearFields() {
        // The fields are cleared only when state.e() holds a non-blank value.
        if (!state.e().f().isNullOrBlank()) {
            viewState.f().setMutableValue("")
            viewState.g().setMutableValue("")
            viewState.h().setMutableValue("")
            viewState.i().setMutableValue("")
        }
    }

    fun navigateToSignup() {
        pushState(NavigationEvent)
        navigator.c(
            ScreenEvent.SignupSaveAndContinueLaterBtn(
                ScreenEvent.SignupPage.SIGNUP_PHONE
            )
        )
    }

    fun navigateToLogin() {
        pushState(NavigationEvent)
        navigator.c(ScreenEvent.SignupPhoneNumberEditBtn)
    }

    fun navigateToHelp() {
        pushState(HelpEvent)
        navigator.c(
            ScreenEvent.SignupSupportBtn(
                ScreenEvent.SignupPage.SIGNUP_PHONE
            )
        )
    }

    private fun startCountdown() {
        viewModelScope.launch {
            (30 downTo 0).forEach {
                // Posts 31 values, 30 down to 0, with delay(1.seconds) between them. postValue
                // accepts calls from any thread.
                viewState.n().postValue(it)
                delay(1.seconds)
            }
        }
    }

    fun reload() = loadData()

    fun loadData(reload: Boolean = true) {
        if (reload) {
            navigator.c(ScreenEvent.SignupPhoneNumberResendBtn)
        }
        startCountdown()
        collectFlow(repository.loadCountries().showLoadingWhile(viewState.p())) {
            setOnSuccess { onVerifySuccess(it) }
            setOnError { handleVerifyError(it) }
        }
    }


    private fun onVerifySuccess(data: Result?) {
        pushState(CodeRequestedEvent)
    }

    private fun handleVerifyError(throwable: Throwable?) {
        Timber.e(throwable)
        pushState(ErrorState(ThrowableUtils.messageOrEmpty(throwable)))
    }

    private fun sendPhoneCode(phoneNumber: String) {
        // The previous job goes to Job.a_2.b before requestJob is replaced, so only the latest
        // job is kept.
        requestJob?.let { Job.a_2.b(it, null, 1, null) }
        requestJob = collectFlow(repository.loadProfileByUserId(phoneNumber)) {
            setOnSuccess { onSendSuccess(it) }
            setOnError { handleSendError(it) }
        }
        navigator.c(ScreenEvent.SignupContinueBtn(ScreenEvent.SignupPage.SIGNUP_PHONE))
    }

    private fun handleSendError(error: Throwable?) {
        Timber.e(error)
        // A 404 pushes no ErrorState. Instead it sets o to true and j to a single space.
        if (error is ApiException && error.status == 404) {
            viewState.o().value = true
            viewState.j().value = " "
        } else {
            pushState(ErrorState(ThrowableUtils.messageOrEmpty(error)))
        }
    }

    private fun onSendSuccess(data: Result?) {
        pushState(SendSuccessEvent)
    }
}
