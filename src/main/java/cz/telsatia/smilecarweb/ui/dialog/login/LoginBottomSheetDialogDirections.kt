/*
 * Supplies the navigation action from the login bottom sheet to the intro destination, as an
 * action with no arguments.
 */
package cz.telsatia.smilecarweb.ui.dialog.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

abstract class LoginBottomSheetDialogDirections {
    companion object {
        public fun actionToIntro(): NavDirections = ActionOnlyNavDirections(R.id.action_to_intro)
    }

}
