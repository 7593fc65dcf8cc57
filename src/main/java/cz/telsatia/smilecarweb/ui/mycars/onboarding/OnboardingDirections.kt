package cz.telsatia.smilecarweb.ui.mycars.onboarding

import B0.a_2
import B0.l_2

import cz.telsatia.smilecarweb.R

abstract class OnboardingDirections {
  companion object {
    /**
     * Unlike actionToHelp, this takes no parameters and supplies only the action id.
     */
    fun actionToVehicleRegistration(): l_2 =
        a_2(R.id.action_to_vehicle_registration)
  }
}
