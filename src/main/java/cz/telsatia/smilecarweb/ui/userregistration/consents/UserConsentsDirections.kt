/*
 * Builds navigation actions without arguments for the consents screen: one to the support screen
 * and one to the feed.
 */
package cz.telsatia.smilecarweb.ui.userregistration.consents

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

abstract class UserConsentsDirections {
    companion object {
        fun actionToSupportScreen(): NavDirections = ActionOnlyNavDirections(R.id.action_to_support_screen)
        fun actionToFeed(): NavDirections = ActionOnlyNavDirections(R.id.action_to_feed)
    }
}
