/*
 * Turns the identity-check intro's button presses into UI events sent through pushState, and pairs
 * each press with an analytics event on the EventSink held as navigator. startSumSub hands the
 * activity and the default locale to the LocaleApplier together with a callback. Only a
 * FlowFinished event from that callback starts loading from the ProfileUpdateApi, and ShowSummary
 * then carries that event.
 */
package sumsubintro

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import app.account.ProfileUpdateApi
import app.analytics.events.EventSink
import app.analytics.events.ScreenEvent
import app.base4.BaseViewModel
import app.locale.LocaleApplier
import cz.telsatia.smilecarweb.sumsub.data.model.SumSubEvent
import java.util.Locale

/**
 * The identity-check intro: starts the identity-check SDK and shows the summary once its flow has
 * finished.
 */
class SumsubIntroNavigator(
    private val state: SumsubIntroState,
    private val repository: ProfileUpdateApi,
    private val launcher: LocaleApplier,
    private val navigator: EventSink,
) : BaseViewModel() {

    override fun getViewState(): SumsubIntroState = state

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // This runs on every resume, not only the first, so each return to the screen logs another
        // view.
        navigator.trackEvent(ScreenEvent.SignupIdentityIntroView)
    }

    /**
     * Back, or "save and finish later".
     */
    fun onPrimaryClicked() {
        pushState(NavigateBack)
        navigator.trackEvent(ScreenEvent.SignupSaveAndContinueLater(ScreenEvent.SignupPage.SIGNUP_IDENTITY_INTRO))
    }

    fun onSecondClicked() {
        pushState(OpenSupport)
        navigator.trackEvent(ScreenEvent.SignupSupportBtn(ScreenEvent.SignupPage.SIGNUP_IDENTITY_INTRO))
    }

    /**
     * Continue: the screen starts the identity check.
     */
    fun onThirdClicked() {
        pushState(StartSumSub)
        navigator.trackEvent(ScreenEvent.SignupContinueBtn(ScreenEvent.SignupPage.SIGNUP_IDENTITY_INTRO))
    }

    /**
     * The screen supplies the Activity, so this is called from there rather than from
     * onThirdClicked. Events other than FlowFinished are ignored.
     */
    fun startSumSub(activity: Activity) {
        launcher.applyLocale(activity, Locale.getDefault()) { event: SumSubEvent ->
            if (event is SumSubEvent.FlowFinished) {
                // The load's result is never read: success and error push the same ShowSummary, so
                // the summary opens even when loading fails.
                collectFlow(repository.loadPreferences()) {
                    setOnSuccess { pushState(ShowSummary(event)) }
                    setOnError { pushState(ShowSummary(event)) }
                }
            }
        }
    }
}
