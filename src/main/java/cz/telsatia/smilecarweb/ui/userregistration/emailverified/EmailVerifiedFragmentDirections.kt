/*
 * Builds the navigation action to the next registration step; the private constructor leaves only
 * the companion factory usable.
 */
package cz.telsatia.smilecarweb.ui.userregistration.emailverified

import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

class EmailVerifiedFragmentDirections private constructor() {
  companion object {
    fun actionToNextStep(): NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.action_to_next_step)
  }
}
