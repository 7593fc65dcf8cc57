/*
 * Hosts the registration checklist, where RegistrationPresenter emits events that this fragment
 * maps to closing the flow, opening one registration step or showing an error snackbar. Each event
 * type has its own observer on the shared stateHolder, and every observer ignores types other than
 * its own. Navigation targets come from UserChecklistFragmentDirections, and their defaults decide
 * what arguments the step screens receive.
 */
package cz.telsatia.smilecarweb.ui.userregistration.checklist

import app.registration.ChipItem
import app.registration.CloseRegistrationEvent
import app.registration.OpenPersonalDataEvent
import app.registration.OpenConsentEvent
import app.registration.OpenCountryAndConsentEvent
import app.registration.OpenEmailEvent
import app.registration.OpenPhoneEvent
import app.registration.OpenSumsubEvent
import app.registration.OpenAddressEvent
import app.registration.OpenUserRoleEvent
import app.registration.RegistrationPresenter
import app.registration.RegistrationState
import app.registration.ShowErrorEvent
import app.base4.ViewModelIdsFragment
import app.databinding.ThreeViewBindingBase
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import cz.telsatia.smilecarweb.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserChecklistFragment : ViewModelIdsFragment<RegistrationPresenter, RegistrationState,
    ThreeViewBindingBase>(), ChipItem {
  override val viewModel: RegistrationPresenter by viewModel<RegistrationPresenter>()

  override val bindingLayoutId: Int = R.layout.fragment_user_registration_checklist

  /**
   * All observers are registered against viewLifecycleOwner, so they stay bound to this view's
   * lifetime. One event triggers at most one navigation, because the observers test distinct
   * types.
   */
  override fun onViewReady() {
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is CloseRegistrationEvent) this.navigateUp()
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      // This event opens a screen combining country choice and consents, which is a separate
      // destination from the plain consents screen below.
      if (it is OpenCountryAndConsentEvent) navigateTo(UserChecklistFragmentDirections.actionToCountryAndConsents())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is OpenConsentEvent) navigateTo(UserChecklistFragmentDirections.actionToConsents())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is OpenUserRoleEvent) navigateTo(UserChecklistFragmentDirections.actionToUserRole())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      // No code is passed, so the email verification screen receives a null code argument.
      if (it is OpenEmailEvent)
          navigateTo(UserChecklistFragmentDirections.actionToEmailVerification())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is OpenPhoneEvent)
          navigateTo(UserChecklistFragmentDirections.actionToPhoneVerification())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      // A personal-data event is routed to the birth-number step.
      if (it is OpenPersonalDataEvent) navigateTo(UserChecklistFragmentDirections.actionToBirthNumber())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is OpenAddressEvent) navigateTo(UserChecklistFragmentDirections.actionToUserAddress())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      // Called without an argument, so the bundle carries fromUserRegistration = false.
      if (it is OpenSumsubEvent) navigateTo(UserChecklistFragmentDirections.actionToSumsubIntro())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      // The error message is shown as a snackbar, and the checklist stays on screen.
      if (it is ShowErrorEvent) showFragmentSnackbar(it.message)
    }
  }
}
