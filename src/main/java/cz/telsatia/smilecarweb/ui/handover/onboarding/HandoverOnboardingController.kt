/*
 * Turns a list of onboarding pages into Epoxy models, one per page in list order. Each model is
 * keyed and indexed by its list position and wired to the listener given at construction.
 */
package cz.telsatia.smilecarweb.ui.handover.onboarding

import com.airbnb.epoxy.TypedEpoxyController
import cz.telsatia.smilecarweb.HandoverOnboardingPageModel
import cz.telsatia.smilecarweb.data.ui.HandoverOnboardingPage

class HandoverOnboardingController(private val view: OnboardingListener) :
    TypedEpoxyController<List<HandoverOnboardingPage>>() {

    override fun buildModels(data: List<HandoverOnboardingPage>) {
        data.forEachIndexed { index, item ->
            add(
                HandoverOnboardingPageModel()
                    .id(index)
                    .index(index)
                    .page(item)
                    .onboardingCallback(view)
            )
        }
    }
}
