/*
 * Builds the navigation actions that leave the SumSub intro screen: one to the summary, carrying a
 * finished-flow event under the "sumsubResult" key, and one to the support screen with no
 * arguments.
 */
package cz.telsatia.smilecarweb.ui.userregistration.sumsub.intro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.sumsub.data.model.SumSubEvent
import java.io.Serializable

class SumSubIntroDirections private constructor() {
    private data class ActionToSummary(
        val sumsubResult: SumSubEvent.FlowFinished
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_summary

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs each time the arguments are read, and Parcelable is tried
                // before Serializable. If FlowFinished is neither, reading the arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(SumSubEvent.FlowFinished::class.java)) {
                    result.putParcelable("sumsubResult", this.sumsubResult as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SumSubEvent.FlowFinished::class.java)) {
                    result.putSerializable("sumsubResult", this.sumsubResult as Serializable)
      } else {
                    throw UnsupportedOperationException(SumSubEvent.FlowFinished::class.java.getName() +
       " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToSummary(result: SumSubEvent.FlowFinished): NavDirections = ActionToSummary(result)

        /**
         * This action carries no arguments, so the support destination gets an empty bundle.
         */
        fun actionToSupportScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_support_screen)
    }
}
