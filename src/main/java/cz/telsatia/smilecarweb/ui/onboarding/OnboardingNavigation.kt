package cz.telsatia.smilecarweb.ui.onboarding

import B0.a_2
import B0.l_2
import cz.telsatia.smilecarweb.R

abstract class OnboardingNavigation {
    companion object {
        /**
         * Each call builds a new object from R.id.action_to_intro.
         */
        fun toIntro(): l_2 {
            return a_2(R.id.action_to_intro)
        }
    }
}
