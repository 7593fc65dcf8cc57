/*
 * Gives this screen its navigation action to the feed.
 */
package cz.telsatia.smilecarweb.ui.userregistration.countryandconsents

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

abstract class UserCountryAndConsentsFragmentDirections {
    companion object {
        /**
         * The action carries no arguments and is built from the action id alone.
         */
        fun toFeed(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_feed)
        }
    }
}
