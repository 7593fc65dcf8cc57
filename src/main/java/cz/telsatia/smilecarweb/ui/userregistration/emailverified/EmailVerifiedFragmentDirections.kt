package cz.telsatia.smilecarweb.ui.userregistration.emailverified

import B0.l_2
import cz.telsatia.smilecarweb.R

/**
 * The private constructor means no instances are made; only the companion factory is used.
 */
class EmailVerifiedFragmentDirections private constructor() {
  companion object {
    fun actionToNextStep(): l_2 = B0.a_2(R.id.action_to_next_step)
  }
}
