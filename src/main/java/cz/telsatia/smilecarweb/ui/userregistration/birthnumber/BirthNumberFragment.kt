/*
 * Shows the birth-number registration step and turns the states emitted by BirthNumberViewModel
 * into UI actions: going back, opening support, showing a snackbar or moving to the next step. The
 * view model is obtained through Koin, and the layout is chosen by bindingLayoutId.
 */
package cz.telsatia.smilecarweb.ui.userregistration.birthnumber

import birthnumberlogic.BirthNumberState
import birthnumberlogic.BirthNumberView
import birthnumberlogic.BirthNumberViewModel
import birthnumberlogic.NavigateBack
import birthnumberlogic.NavigateToNextStep
import birthnumberlogic.NavigateToSupport
import birthnumberlogic.ShowMessage
import app.base4.ViewModelIdsFragment
import app.databinding.SwitchRowBinding
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import cz.telsatia.smilecarweb.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class BirthNumberFragment : ViewModelIdsFragment<BirthNumberViewModel, BirthNumberState,
    SwitchRowBinding>(), BirthNumberView {
  override val viewModel: BirthNumberViewModel by viewModel<BirthNumberViewModel>()

  override val bindingLayoutId: Int = R.layout.fragment_user_registration_birth_number

  /**
   * Four observers share one stateHolder, and each reacts to a single state type while ignoring
   * the rest. Every emitted state is therefore offered to all four. Tying them to
   * viewLifecycleOwner scopes them to the current view rather than the fragment.
   */
  override fun onViewReady() {
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is NavigateBack) this.navigateUp()
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is NavigateToSupport) navigateTo(BirthNumberFragmentDirections.actionToSupportScreen())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is ShowMessage) showFragmentSnackbar(it.message)
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
      if (it is NavigateToNextStep) navigateTo(BirthNumberFragmentDirections.actionToNextStep())
    }
  }
}
