/*
 * Turns a registration result and a loading flag into one FlowFinished state, and exposes the
 * texts, illustration and pending flag the summary screen shows for that state. Callers write
 * resultSignal and loading, finishedEvent combines them through resolveFinished, and each public
 * LiveData maps that one state through its own lookup. A true loading flag outranks the result.
 */
package registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.combinePairsLazy
import app.util.startWithValue
import app.util.UserOauthHelper
import cz.telsatia.smilecarweb.data.model.UserOauth
import cz.telsatia.smilecarweb.design.assets.illustrations.R.attr
import cz.telsatia.smilecarweb.design.l10n.R.string
import cz.telsatia.smilecarweb.sumsub.data.model.SumSubEvent.FlowFinished
import cz.telsatia.smilecarweb.ui.userregistration.summary.SummaryFragmentArgs

class RegistrationSummaryViewModel(args: SummaryFragmentArgs) : ViewModelState {

    /**
     * Input to finishedEvent; its OAuth state decides every screen resource unless loading is
     * true.
     */
    val resultSignal = MutableLiveData<UserOauth>()
    /**
     * Non-null flag that starts at false; its value reaches resolveFinished as isLongPending.
     */
    val loading = NonNullLiveData(false)
        /**
         * Shared by all five mappings below; Pending is the value handed to startWithValue.
         */
        private val finishedEvent = resultSignal
            .combinePairsLazy(loading) { result, loading ->  resolveFinished(result, loading) }
            .startWithValue(FlowFinished.Pending)
    val illustrationRes = finishedEvent.map(::illustrationRes)
    val pending = finishedEvent.map(::isPendingState)
    val titleRes = finishedEvent.map(::titleTextRes)
    val descriptionRes = finishedEvent.map(::descriptionTextRes)
    val buttonRes = finishedEvent.map(::buttonTextRes)

    /**
     * Example: loading true with any OAuth state gives PendingLongDelayed, so the screen shows the
     * pending_long_delayed title, description and button, the time illustration and pending true.
     */
    private fun resolveFinished(userOauth: UserOauth, isLongPending: Boolean): FlowFinished {
        return when {
            isLongPending -> FlowFinished.PendingLongDelayed
            else -> UserOauthHelper.toSumSubFlowFinished(userOauth.state)
        }
    }

    /**
     * No else branch, so adding a FlowFinished case breaks compilation here and in the three
     * sibling lookups until each maps it.
     */
    private fun titleTextRes(finishedEvent: FlowFinished): Int {
        return when (finishedEvent) {
            FlowFinished.Failed -> string.user_registration_summary_failed_title
            FlowFinished.Pending -> string.user_registration_summary_pending_title
            FlowFinished.PendingLong -> string.user_registration_summary_pending_long_title
            FlowFinished.PendingLongDelayed -> string.user_registration_summary_pending_long_delayed_title
            FlowFinished.Success -> string.user_registration_summary_success_title
        }
    }

    /**
     * PendingLong and PendingLongDelayed also count as pending, so only Failed and Success give
     * false.
     */
    private fun isPendingState(finishedEvent: FlowFinished): Boolean {
        return finishedEvent == FlowFinished.Pending
                || finishedEvent == FlowFinished.PendingLong
                || finishedEvent == FlowFinished.PendingLongDelayed
    }

    /**
     * Returns theme attribute ids rather than drawables; all three pending states share the time
     * illustration.
     */
    private fun illustrationRes(finishedEvent: FlowFinished): Int {
        return when (finishedEvent) {
            FlowFinished.Failed -> attr.illustrations_profile_declined
            FlowFinished.Pending -> attr.illustrations_profile_time
            FlowFinished.PendingLong -> attr.illustrations_profile_time
            FlowFinished.PendingLongDelayed -> attr.illustrations_profile_time
            FlowFinished.Success -> attr.illustrations_profile_verified
        }
    }

    /**
     * Unlike the illustration, each of the five states gets its own description string.
     */
    private fun descriptionTextRes(finishedEvent: FlowFinished): Int {
        return when (finishedEvent) {
            FlowFinished.Failed -> string.user_registration_summary_failed_description
            FlowFinished.Pending -> string.user_registration_summary_pending_description
            FlowFinished.PendingLong -> string.user_registration_summary_pending_long_description
            FlowFinished.PendingLongDelayed -> string.user_registration_summary_pending_long_delayed_description
            FlowFinished.Success -> string.user_registration_summary_success_description
        }
    }

    /**
     * One button label per state, covering all five cases.
     */
    private fun buttonTextRes(finishedEvent: FlowFinished): Int {
        return when (finishedEvent) {
            FlowFinished.Failed -> string.user_registration_summary_failed_button
            FlowFinished.Pending -> string.user_registration_summary_pending_button
            FlowFinished.PendingLong -> string.user_registration_summary_pending_long_button
            FlowFinished.PendingLongDelayed -> string.user_registration_summary_pending_long_delayed_button
            FlowFinished.Success -> string.user_registration_summary_success_button
        }
    }
}
