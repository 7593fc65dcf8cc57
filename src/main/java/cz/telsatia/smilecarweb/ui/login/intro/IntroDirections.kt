/*
 * Builds navigation directions for the intro screen. Each companion call wraps one action id in an
 * ActionOnlyNavDirections, so none of these destinations receives arguments.
 */
package cz.telsatia.smilecarweb.ui.login.intro

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

/**
 * Sealed with no subclasses, so it acts only as a holder for the Actions companion.
 */
sealed class IntroDirections {

    companion object Actions {

        fun toFeed(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_feed)
        }

        fun toSignup(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_signup)
        }

        fun toLogin(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_login)
        }

        fun toRegistration(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_user_registration_flow)
        }
    }
}
