/*
 * Loads the user into the shared state when created and again on each success of the loadPushToken
 * flow; a failed load pushes a dialog event with a generic message. On each resume it tracks one
 * of two screen views, picked by the state's pending flag. The click handlers each push one
 * navigation event for the fragment to act on.
 */
package registration

import androidx.lifecycle.LifecycleOwner
import app.account.ProfileUpdateApi
import app.account.PushNotificationApi
import app.analytics.events.EventSink
import app.analytics.events.ScreenEvent
import app.base4.BaseViewModel
import cz.telsatia.smilecarweb.design.l10n.ResourceIds

/**
 * The registration summary: shows how far the verification of the user has got, and reloads the
 * user whenever a push notification arrives meanwhile.
 */
class MapHandler(
    private val state: RegistrationSummaryViewModel,
    private val navigator: EventSink,
    private val pushNotifications: PushNotificationApi,
    private val repository: ProfileUpdateApi,
) : BaseViewModel() {

    override fun getViewState(): RegistrationSummaryViewModel = state

    init {
        loadUser()
        collectFlow(pushNotifications.loadPushToken()) {
            setOnSuccess { loadUser() }
        }
    }

    private fun loadUser() {
        collectFlow(repository.loadPreferences()) {
            // A success without data keeps the user shown before.
            setOnSuccess { result -> result.successData?.let { state.resultSignal.value = it } }
            setOnError { pushState(SummaryShowDialogEvent(ResourceIds.string.msg_something_went_wrong)) }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only pending == true picks the pending view; false or a value not set yet tracks the
        // result view.
        navigator.trackEvent(
            if (state.pending.value == true) ScreenEvent.SignupVerificationPendingView
            else ScreenEvent.SignupVerificationResultView
        )
    }

    fun onBackClick() {
        pushState(SummaryNavigateBackEvent)
    }

    fun onSupportClick() {
        pushState(SummaryShowSupportEvent)
    }

    fun onActionClick() {
        pushState(SummaryNavigateNextEvent)
    }
}
