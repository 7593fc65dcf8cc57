/*
 * Supplies the two outgoing actions of the hand-in success screen: one to the feed carrying an
 * isUserChanged flag, and one to the missing-birthplace destination with no arguments.
 */
package cz.telsatia.smilecarweb.ui.handover.handinsuccess

import android.os.Bundle
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.AppResources

class BeforeTripHandInSuccessFragmentDirections private constructor() {
    private data class ActionToFeed(
        val isUserChanged: Boolean
    ) : NavDirections {
        override val actionId: Int = AppResources.ViewIds.action_to_feed

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isUserChanged", this.isUserChanged)
                return result
            }
    }

    companion object {
        /**
         * The default of false matches the value the fragment passes explicitly.
         */
        fun actionToFeed(isUserChanged: Boolean = false): NavDirections =
            ActionToFeed(isUserChanged)

        /**
         * ActionOnlyNavDirections carries just the action id and an empty argument Bundle.
         */
        fun actionToMissingBirthplace(): NavDirections =
            androidx.navigation.ActionOnlyNavDirections(AppResources.ViewIds.action_to_missing_birthplace)
    }
}
