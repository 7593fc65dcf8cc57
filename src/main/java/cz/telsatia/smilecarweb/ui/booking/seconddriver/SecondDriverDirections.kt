/*
 * Supplies the single argument-free navigation action that the second-driver screen uses to open
 * its remove step.
 */
package cz.telsatia.smilecarweb.ui.booking.seconddriver

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

abstract class SecondDriverDirections {

    companion object {
        fun actionToRemove(): NavDirections = ActionOnlyNavDirections(R.id.action_to_remove)
    }

}
