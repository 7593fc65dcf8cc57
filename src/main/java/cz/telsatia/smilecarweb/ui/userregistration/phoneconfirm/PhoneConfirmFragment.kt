/*
 * Runs the phone confirmation step. A view model built from the navigation arguments emits events,
 * which this fragment turns into going back, opening support, moving to the next step, or a
 * snackbar for an error or a requested code. A non-empty value in one of the first three inputs
 * moves focus one field forward. Touching any of the four fields calls clearFields. onViewCreated
 * attaches the focus listeners and the back handler, while onViewReady and onStateReady observe on
 * the view lifecycle.
 */
package cz.telsatia.smilecarweb.ui.userregistration.phoneconfirm

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.FormFieldsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.signup.SendSuccessEvent
import ui.signup.HelpEvent
import ui.signup.NavigationEvent
import ui.signup.CodeRequestedEvent
import ui.signup.PhoneConfirmHandler
import ui.signup.PhoneConfirmViewModel
import ui.signup.PhoneSignupViewModel
import ui.signup.ErrorState
import app.util.navigateUp
import util.observeNonNull
import util.setupBackHandler
import util.showFragmentSnackbar

class PhoneConfirmFragment :
  ViewModelIdsFragment<PhoneSignupViewModel, PhoneConfirmViewModel, FormFieldsBinding>(), PhoneConfirmHandler {

  /**
   * requireArguments throws if the fragment has no arguments bundle. The lazy delegate defers this
   * until the view model is first used.
   */
  override val viewModel: PhoneSignupViewModel by viewModel { parametersOf(PhoneConfirmFragmentArgs.fromBundle(requireArguments())) }

  override val bindingLayoutId: Int = R.layout.fragment_user_registration_phone_confirm

  override fun onViewReady() {
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
      if (event is NavigationEvent) navigateUp()
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
      if (event is HelpEvent) navigateTo(PhoneConfirmFragmentDirections.actionToSupportScreen())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
      if (event is SendSuccessEvent) navigateTo(PhoneConfirmFragmentDirections.actionToNextStep())
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
      if (event is ErrorState) showFragmentSnackbar(event.message)
    }
    viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
      if (event is CodeRequestedEvent) {
        showFragmentSnackbar(getString(cz.telsatia.smilecarweb.design.l10n.R.string.phone_confirm_message_sent))
      }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    setupBackHandler()

    binding.apply {
      // All four fields share one focus listener, so touching any of them clears every field.
      firstInput.setOnFocusChangeListener { v, hasFocus -> onFieldFocused(v, hasFocus) }
      secondInput.setOnFocusChangeListener { v, hasFocus -> onFieldFocused(v, hasFocus) }
      thirdInput.setOnFocusChangeListener { v, hasFocus -> onFieldFocused(v, hasFocus) }
      fourthInput.setOnFocusChangeListener { v, hasFocus -> onFieldFocused(v, hasFocus) }
    }
  }

  override fun onStateReady(state: PhoneConfirmViewModel) {
    // This forms a chain. A non-empty first value focuses the second field, the second focuses the
    // third, and the third focuses the fourth. An empty value, such as after clearFields, leaves
    // focus where it is. The fourth input has no observer, so the chain stops there.
    state.firstInput.observeNonNull(viewLifecycleOwner) { focusFirstInput(it) }
    state.secondInput.observeNonNull(viewLifecycleOwner) { focusSecondInput(it) }
    state.thirdInput.observeNonNull(viewLifecycleOwner) { focusThirdInput(it) }
  }

  private fun focusFirstInput(text: String) {
    if (text.isNotEmpty()) binding.secondInput.requestFocus()
  }

  private fun focusSecondInput(text: String) {
    if (text.isNotEmpty()) binding.thirdInput.requestFocus()
  }

  private fun focusThirdInput(text: String) {
    if (text.isNotEmpty()) binding.fourthInput.requestFocus()
  }

  private fun onFieldFocused(view: View, isFocused: Boolean) {
    // Clearing happens only when the field gains focus while in touch mode. Losing focus, or
    // gaining it outside touch mode, leaves the values as they are.
    if (view.isInTouchMode && isFocused) viewModel.clearFields()
  }
}
