/*
 * Forgot-password screen that forwards its view model's events to navigation and UI. The view
 * model is built from the navigation arguments, which may include an email. When the view is
 * created, the first input gets focus. Four separate observers watch the same stateHolder, and
 * each reacts to one event type and ignores the rest. Cancel goes back. Contact-support opens the
 * support screen. A successful submit hides the keyboard and moves to the success screen. A failed
 * submit shows its message in a snackbar.
 */
package cz.telsatia.smilecarweb.ui.login.forgotpassword

import app.base4.ViewModelIdsFragment
import app.databinding.SingleViewBinding2
import android.os.Bundle
import android.view.View
import cz.telsatia.smilecarweb.R
import forgotpassword.ContactSupportEvent
import forgotpassword.ForgotPasswordFormState
import forgotpassword.ForgotPasswordViewModel
import forgotpassword.CancelEvent
import forgotpassword.SubmitSuccessEvent
import forgotpassword.SubmitFailureEvent
import forgotpassword.TextInputEditor
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.focusFirstInput
import app.util.hideKeyboard
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar

class ForgotPasswordFragment : ViewModelIdsFragment<ForgotPasswordViewModel, ForgotPasswordFormState, SingleViewBinding2>(),
    TextInputEditor {

    override val viewModel: ForgotPasswordViewModel by viewModel {
        // requireArguments throws if the fragment has no arguments bundle. A missing email key,
        // however, only yields null.
        parametersOf(ForgotPasswordFragmentArgs.fromBundle(requireArguments()))
    }
    override val bindingLayoutId: Int = R.layout.fragment_forgot_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after super, so the inflated view is available for focusing.
        focusFirstInput()
    }

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is CancelEvent -> navigateUp()
                else -> { }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ContactSupportEvent ->
                    navigateTo(ForgotPasswordFragmentDirections.actionToSupportScreen())
                else -> { }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is SubmitSuccessEvent -> {
                    // The keyboard is closed before leaving, so it does not stay open over the
                    // success screen.
                    hideKeyboard()
                    navigateTo(ForgotPasswordFragmentDirections.actionToForgotPasswordSuccess())
                }
                else -> { }
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is SubmitFailureEvent -> showFragmentSnackbar(message = it.message)
                else -> { }
            }
        }
    }
}
