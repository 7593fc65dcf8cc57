package cz.telsatia.smilecarweb.ui.userregistration.emailedit

import base.BaseFragment
import cz.telsatia.smilecarweb.R
import databinding.EmailEditBinding
import emailedit.EmailEditContract
import emailedit.EmailEditErrorEvent
import emailedit.EmailEditSavedEvent
import emailedit.EmailEditState
import emailedit.EmailEditViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbarDefault

/**
 * Reacts only to one-off events from the view model: a save navigates up and an error shows its
 * message.
 */
class EmailEditFragment : BaseFragment<EmailEditViewModel, EmailEditState, EmailEditBinding>(),
    EmailEditContract {

    // The navigation arguments are handed to the view model as injection parameters
    override val viewModel: EmailEditViewModel by viewModel { parametersOf(EmailEditFragmentArgs.fromBundle(requireArguments())) }

    override val layoutId: Int = R.layout.fragment_user_registration_email_edit

    override fun onViewReady() {
        super.onViewReady()
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are not doubled when it is recreated.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EmailEditSavedEvent) {
                navigateUp()
            }
        }
        // Each observer filters for one event type and ignores every other value the holder emits.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EmailEditErrorEvent) {
                showFragmentSnackbarDefault(it.message)
            }
        }
    }
}
