/*
 * Supplies the navigation action, with no arguments, that takes the not-confirmed bottom sheet to
 * the profile destination.
 */
package cz.telsatia.smilecarweb.ui.dialog.notconfirmed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

abstract class NotConfirmedBottomSheetDialogDirections {
    companion object {
        public fun actionToProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_to_profile)
    }

}
