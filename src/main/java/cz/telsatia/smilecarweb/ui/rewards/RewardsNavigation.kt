package cz.telsatia.smilecarweb.ui.rewards

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

abstract class RewardsNavigation {
    companion object {
        /**
         * Carries no arguments; the destination comes only from the action id.
         */
        fun createInfoAction(): NavDirections = ActionOnlyNavDirections(R.id.action_to_rewards_info_dialog)

        /**
         * The referrals, where the user invites friends to earn rewards.
         */
        fun actionToInvite(): NavDirections = ActionOnlyNavDirections(R.id.action_to_invite)
    }
}
