package cz.telsatia.smilecarweb.ui.userregistration.emailverification

import base.BaseFragment
import cz.telsatia.smilecarweb.R
import databinding.EmailVerificationBinding
import emailverification.EmailVerificationCloseEvent
import emailverification.EmailVerificationCodeEvent
import emailverification.EmailVerificationContract
import emailverification.EmailVerificationErrorEvent
import emailverification.EmailVerificationResendEvent
import emailverification.EmailVerificationResentEvent
import emailverification.EmailVerificationSavedEvent
import emailverification.EmailVerificationState
import emailverification.EmailVerificationSupportEvent
import emailverification.EmailVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.navigateBack
import util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbarDefault

class EmailVerificationFragment :
    BaseFragment<EmailVerificationViewModel, EmailVerificationState, EmailVerificationBinding>(),
    EmailVerificationContract {

    // The navigation arguments are handed to the view model as injection parameters
    override val viewModel: EmailVerificationViewModel by viewModel { parametersOf(EmailVerificationFragmentArgs.fromBundle(requireArguments())) }

    override val layoutId: Int = R.layout.fragment_user_registration_email_verification

    /**
     * Every observer receives each emitted value and acts only on its own event type, so their
     * order here does not matter.
     */
    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EmailVerificationSavedEvent) {
                navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EmailVerificationSupportEvent) {
                navigateTo(
                    EmailVerificationFragmentDirections.toSupportScreen()
                )
            }
        }
        // A resend event opens the email-verified screen. The resent event below only shows a
        // snackbar.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EmailVerificationResendEvent) {
                navigateTo(
                    EmailVerificationFragmentDirections.toEmailVerified()
                )
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EmailVerificationResentEvent) {
                showFragmentSnackbarDefault(
                    getString(cz.telsatia.smilecarweb.design.l10n.R.string.email_verification_email_resent)
                )
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EmailVerificationErrorEvent) {
                showFragmentSnackbarDefault(it.message)
            }
        }
        // Close pops the back stack with navigateBack, while a save uses navigateUp.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EmailVerificationCloseEvent) {
                navigateBack()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EmailVerificationCodeEvent) {
                // The email may not be loaded yet. orEmpty passes an empty string, because the
                // edit action takes a non-null email.
                val currentEmail = state.emailLiveData.value
                navigateTo(
                    EmailVerificationFragmentDirections.toEmailEdit(currentEmail.orEmpty())
                )
            }
        }
    }
}
