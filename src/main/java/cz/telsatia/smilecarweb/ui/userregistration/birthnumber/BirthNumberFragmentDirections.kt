/*
 * Supplies argument-free NavDirections for the two actions that leave the birth-number step:
 * opening support and continuing onward.
 */
package cz.telsatia.smilecarweb.ui.userregistration.birthnumber

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

class BirthNumberFragmentDirections private constructor() {
  companion object {
    fun actionToSupportScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_support_screen)

    fun actionToNextStep(): NavDirections = ActionOnlyNavDirections(R.id.action_to_next_step)
  }
}
