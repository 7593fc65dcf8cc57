/*
 * Hosts the email-editing screen. The view model is built from the parsed navigation arguments,
 * and once the view is ready, four observers are registered on its state holder, each reacting to
 * one event type. A saved or back event navigates up, an error event shows its message in a
 * snackbar, and a support event opens the support screen.
 */
package cz.telsatia.smilecarweb.ui.userregistration.emailedit

import androidx.navigation.ActionOnlyNavDirections
import app.base4.ViewModelIdsFragment
import app.ui.EmailViewModel
import cz.telsatia.smilecarweb.R
import app.databinding.EditFieldBinding
import emailedit.EmailEditBackEvent
import emailedit.EmailEditContract
import emailedit.EmailEditErrorEvent
import emailedit.EmailEditSavedEvent
import emailedit.EmailEditSupportEvent
import emailedit.EmailEditViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar

class EmailEditFragment : ViewModelIdsFragment<EmailEditViewModel, EmailViewModel, EditFieldBinding>(),
    EmailEditContract {

    // The navigation arguments are handed to the view model as injection parameters
    override val viewModel: EmailEditViewModel by viewModel { parametersOf(EmailEditFragmentArgs.fromBundle(requireArguments())) }

    override val bindingLayoutId: Int = R.layout.fragment_user_registration_email_edit

    /**
     * The base setup runs before the observers are attached. Each observer is bound to
     * viewLifecycleOwner, so it follows the view's lifecycle rather than the fragment's.
     */
    override fun onViewReady() {
        super.onViewReady()
        // Every observer receives every state value and filters it by type, so at most one of the
        // four acts on a given value.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EmailEditSavedEvent) {
                navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EmailEditErrorEvent) {
                showFragmentSnackbar(it.message)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EmailEditBackEvent) {
                navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is EmailEditSupportEvent) {
                // The support action carries no arguments.
                navigateTo(ActionOnlyNavDirections(R.id.action_to_support_screen))
            }
        }
    }
}
