package emailverification

import androidx.lifecycle.LifecycleOwner
import app.analytics.events.EventSink
import app.analytics.events.ScreenEvent
import app.base4.BaseViewModel

/**
 * Confirms the verified e-mail with an animation and leads on to the next registration step.
 */
class EmailVerifiedViewModel(
    private val state: EmailVerifiedState,
    private val navigator: EventSink,
) : BaseViewModel() {

    override fun getViewState(): EmailVerifiedState = state

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        navigator.trackEvent(ScreenEvent.SignupEmailVerifiedView)
        pushState(AnimateSuccessEvent)
    }

    /**
     * A tap on the animation plays it again.
     */
    fun onResend() {
        pushState(AnimateSuccessEvent)
    }

    fun onContinue() {
        pushState(NavigateToNextStepEvent)
        navigator.trackEvent(ScreenEvent.SignupContinueBtn(ScreenEvent.SignupPage.SIGNUP_EMAIL_VERIFIED))
    }
}
