/*
 * Turns the onboarding page list into one binding model per page for the pager, handing the same
 * navigator to every page as its callback.
 */
package cz.telsatia.smilecarweb.ui.mycars.onboarding

import com.airbnb.epoxy.TypedEpoxyController

import cz.telsatia.smilecarweb.VehicleRegistrationOnboardingPageBindingModel
import cz.telsatia.smilecarweb.data.ui.VehicleRegistrationOnboardingPage

class VehicleOnboardingController(private val view: OnboardingNavigator) :
    TypedEpoxyController<List<VehicleRegistrationOnboardingPage>>() {
  override fun buildModels(data: List<VehicleRegistrationOnboardingPage>) {
    data.forEachIndexed { index, page ->
      val model = VehicleRegistrationOnboardingPageBindingModel()
      // The list position is the model id, so ids stay unique within one list.
      model.id(index)
      model.spanSize(index)
      model.page(page)
      model.onboardingCallback(view)
      add(model)
    }
  }
}
