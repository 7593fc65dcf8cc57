package cz.telsatia.smilecarweb.ui.userregistration.checklist

import app.registration.ChipItem
import checklistlogic.NavigateBack
import checklistlogic.NavigateToBirthNumber
import checklistlogic.NavigateToConsents
import checklistlogic.NavigateToCountryAndConsents
import checklistlogic.NavigateToEmailVerification
import checklistlogic.NavigateToPhoneVerification
import checklistlogic.NavigateToSumsubIntro
import checklistlogic.NavigateToUserAddress
import checklistlogic.NavigateToUserRole
import app.registration.RegistrationPresenter
import app.registration.RegistrationState
import checklistlogic.ShowMessage
import app.base4.ViewModelIdsFragment
import app.databinding.ThreeViewBindingBase
import app.util.navigateUp
import util.observeNonNull
import app.util.showFragmentSnackbar
import cz.telsatia.smilecarweb.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This fragment has no logic of its own. It only turns the presenter's navigation and message
 * states into screen changes and snackbars.
 */
class UserChecklistFragment : ViewModelIdsFragment<RegistrationPresenter, RegistrationState,
    ThreeViewBindingBase>(), ChipItem {
  private val viewModel: RegistrationPresenter by viewModel<RegistrationPresenter>()

  override val layoutResId: Int = R.layout.fragment_user_registration_checklist

  override fun getViewModel(): RegistrationPresenter = viewModel

  /**
   * There is one observer per state type, each bound to viewLifecycleOwner. They stop when the
   * view is destroyed and are registered again on the next onViewReady. Every emitted state
   * reaches all of them, and each type-checked observer acts only when the subtype matches.
   */
  override fun onViewReady() {
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is NavigateBack) this.navigateUp()
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is NavigateToCountryAndConsents) navigateTo(UserChecklistFragmentDirections.actionToCountryAndConsents())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is NavigateToConsents) navigateTo(UserChecklistFragmentDirections.actionToConsents())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is NavigateToUserRole) navigateTo(UserChecklistFragmentDirections.actionToUserRole())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is NavigateToEmailVerification)
          // No code is passed here, so the email verification screen receives a null "code".
          navigateTo(UserChecklistFragmentDirections.actionToEmailVerification())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is NavigateToPhoneVerification)
          navigateTo(UserChecklistFragmentDirections.actionToPhoneVerification())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is NavigateToBirthNumber) navigateTo(UserChecklistFragmentDirections.actionToBirthNumber())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is NavigateToUserAddress) navigateTo(UserChecklistFragmentDirections.actionToUserAddress())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      // The default is used, so fromUserRegistration is false even though this starts from the
      // registration checklist.
      if (it is NavigateToSumsubIntro) navigateTo(UserChecklistFragmentDirections.actionToSumsubIntro())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is ShowMessage) showFragmentSnackbar(it.message)
    }
  }
}
