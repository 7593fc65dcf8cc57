package cz.telsatia.smilecarweb.ui.rating.platform.success

import B0.a_2
import B0.l_2
import cz.telsatia.smilecarweb.R

public class RatingPlatformSuccessFragmentDirections private constructor() {
    public companion object {
        /**
         * Takes no arguments; only the action id is carried.
         */
        public fun actionToInviteFriends(): l_2 =
            a_2(R.id.action_to_invite_friends)
    }
}
