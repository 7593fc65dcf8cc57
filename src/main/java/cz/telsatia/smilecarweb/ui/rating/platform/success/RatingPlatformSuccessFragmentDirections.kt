/*
 * Gives the navigation action to invite friends, which is action-only and so carries an empty
 * argument bundle.
 */
package cz.telsatia.smilecarweb.ui.rating.platform.success

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

public class RatingPlatformSuccessFragmentDirections private constructor() {
    public companion object {
        public fun actionToInviteFriends(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_invite_friends)
    }
}
