/*
 * Gives the account-exists screen its one move, a direction to login with no arguments.
 */
package cz.telsatia.smilecarweb.ui.login.signup.accountexists

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

sealed class AccountExistsNavigation {

    companion object Actions {

        fun actionToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_to_login)
    }
}
