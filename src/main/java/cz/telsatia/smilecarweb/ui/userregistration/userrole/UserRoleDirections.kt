/*
 * Gives the navigation actions from the user role screen to the feed and to the support screen,
 * neither with arguments.
 */
package cz.telsatia.smilecarweb.ui.userregistration.userrole

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

class UserRoleDirections private constructor() {
    companion object {
        fun getFeedAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_feed)

        fun getSupportAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_support_screen)
    }
}
