/*
 * Supplies the navigation action to vehicle registration; it carries no arguments and fires when
 * onboarding finishes.
 */
package cz.telsatia.smilecarweb.ui.mycars.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cz.telsatia.smilecarweb.R

abstract class OnboardingDirections {
  companion object {
    fun actionToVehicleRegistration(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_vehicle_registration)
  }
}
