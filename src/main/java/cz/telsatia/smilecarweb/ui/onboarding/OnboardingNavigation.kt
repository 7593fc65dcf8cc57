/*
 * Provides onboarding's one outgoing navigation, an argument-free action to the intro destination.
 */
package cz.telsatia.smilecarweb.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import cz.telsatia.smilecarweb.R

abstract class OnboardingNavigation {
    companion object {
        fun toIntro(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_intro)
        }
    }
}
