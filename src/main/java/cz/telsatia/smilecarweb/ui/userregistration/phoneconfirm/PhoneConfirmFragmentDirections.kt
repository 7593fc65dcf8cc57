package cz.telsatia.smilecarweb.ui.userregistration.phoneconfirm

import B0.l_2
import cz.telsatia.smilecarweb.R

class PhoneConfirmFragmentDirections private constructor() {
  companion object {
    /**
     * Both factories wrap a navigation action id for navigateTo.
     */
    fun actionToNextStep(): l_2 = B0.a_2(R.id.action_to_next_step)
    fun actionToSupportScreen(): l_2 = B0.a_2(R.id.action_to_support_screen)
  }
}
