/*
 * Provides the two argument-free exits of the summary screen, to the support screen and to the
 * next step, as ActionOnlyNavDirections built from action ids.
 */
package cz.telsatia.smilecarweb.ui.userregistration.summary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

public class SummaryFragmentDirections private constructor() {
  public companion object {
    public fun actionToSupportScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_support_screen)

    public fun actionToNextStep(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_next_step)
  }
}
