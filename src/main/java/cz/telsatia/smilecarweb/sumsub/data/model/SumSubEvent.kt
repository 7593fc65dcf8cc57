/*
 * Parcelable events reported from a SumSub flow: a final outcome, a state change carrying a raw
 * event string, an error wrapping its exception, or termination.
 */
package cz.telsatia.smilecarweb.sumsub.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface SumSubEvent : Parcelable {

    /**
     * Groups the five final outcomes so that callers can match any finished flow as one case.
     */
    sealed class FlowFinished : SumSubEvent {
        @Parcelize
        data object Success : FlowFinished()
        @Parcelize
        data object Pending : FlowFinished()
        @Parcelize
        data object PendingLong : FlowFinished()
        @Parcelize
        data object PendingLongDelayed : FlowFinished()
        @Parcelize
        data object Failed : FlowFinished()
    }

    @Parcelize
    data class StateChanged(val event: String) : SumSubEvent

    @Parcelize
    data class Error(val error: Exception) : SumSubEvent

    @Parcelize
    object FlowTerminated : SumSubEvent
}
