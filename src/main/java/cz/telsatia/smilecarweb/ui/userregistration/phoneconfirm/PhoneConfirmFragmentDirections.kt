/*
 * Builds the two argument-free navigation actions this screen uses: to the next step and to
 * support.
 */
package cz.telsatia.smilecarweb.ui.userregistration.phoneconfirm

import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

class PhoneConfirmFragmentDirections private constructor() {
  companion object {
    fun actionToNextStep(): NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.action_to_next_step)
    fun actionToSupportScreen(): NavDirections = androidx.navigation.ActionOnlyNavDirections(R.id.action_to_support_screen)
  }
}
