/*
 * Drives the email verification step. The presenter-typed view model gets the parsed navigation
 * arguments, and onViewReady attaches seven type-filtered observers to one state holder.
 * ErrorState and BackState navigate up, and ChangeEmailState and VerifiedState move to other
 * screens through the generated directions. LoadedState and ErrorMessageState show snackbars.
 * ContinueState opens email editing with the currently held email.
 */
package cz.telsatia.smilecarweb.ui.userregistration.emailverification

import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.EmailVerificationBinding
import ui.signup.emailverification.BackState
import ui.signup.emailverification.ContinueState
import emailverification.EmailVerificationScreen
import ui.signup.emailverification.ErrorMessageState
import ui.signup.emailverification.VerifiedState
import ui.signup.emailverification.LoadedState
import ui.signup.emailverification.ErrorState
import ui.signup.emailverification.EmailVerificationViewModel
import ui.signup.emailverification.ChangeEmailState
import ui.signup.emailverification.EmailVerificationPresenter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar

class EmailVerificationFragment :
    ViewModelIdsFragment<EmailVerificationPresenter, EmailVerificationViewModel, EmailVerificationBinding>(),
    EmailVerificationScreen {

    // The navigation arguments are handed to the view model as injection parameters
    override val viewModel: EmailVerificationPresenter by viewModel { parametersOf(EmailVerificationFragmentArgs.fromBundle(requireArguments())) }

    override val bindingLayoutId: Int = R.layout.fragment_user_registration_email_verification

    override fun onViewReady() {
        // Each state value reaches all seven observers, and only the one whose type matches
        // reacts.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ErrorState) {
                navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ChangeEmailState) {
                navigateTo(
                    EmailVerificationFragmentDirections.toSupportScreen()
                )
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is VerifiedState) {
                navigateTo(
                    EmailVerificationFragmentDirections.toEmailVerified()
                )
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is LoadedState) {
                // The text comes from the l10n module's string resources, not from the state.
                showFragmentSnackbar(
                    getString(cz.telsatia.smilecarweb.design.l10n.R.string.email_verification_email_resent)
                )
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ErrorMessageState) {
                showFragmentSnackbar(it.message)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is BackState) {
                navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ContinueState) {
                // The live data can still be null if no email has been emitted yet. In that case
                // orEmpty passes "" to the non-null email parameter of toEmailEdit.
                val currentEmail = state.emailLiveData.value
                navigateTo(
                    EmailVerificationFragmentDirections.toEmailEdit(currentEmail.orEmpty())
                )
            }
        }
    }
}
