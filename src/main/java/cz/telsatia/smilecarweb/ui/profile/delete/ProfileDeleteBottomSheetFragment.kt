/*
 * Bottom sheet that confirms profile deletion. A dismiss event closes the sheet. A send-email
 * event opens an email from the hosting activity, with the localized deletion subject and a body
 * built from a localized template. The user's text and the recipient are read from the shared
 * state.
 */
package cz.telsatia.smilecarweb.ui.profile.delete

import androidx.annotation.LayoutRes
import app.base4.BottomSheetIdsFragment
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.design.l10n.R as L10nR
import app.databinding.DualButtonBinding
import app.util.navigateUp
import util.observeNonNull
import app.util.sendEmail
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog.ActionHandler
import app.dialog.DialogListener
import app.dialog.DialogModel
import app.dialog.DismissEvent
import app.dialog.SendEmailEvent

class ProfileDeleteBottomSheetFragment :
    BottomSheetIdsFragment<DialogListener, ActionHandler, DualButtonBinding>(),
    DialogModel
{

    override val viewModel: DialogListener by viewModel()
    @LayoutRes override val bindingLayoutId: Int = R.layout.fragment_profile_delete
    private val logTag: String = "ProfileDeleteBottomSheetFragment"

    override fun onViewReady() {

        // Each observer casts the event and acts only on its own type, so one emitted event
        // triggers at most one branch.
        viewModel.uiEvents.observeNonNull(viewLifecycleOwner) { event ->
            (event as? DismissEvent)?.let { navigateUp() }
        }
        viewModel.uiEvents.observeNonNull(viewLifecycleOwner) { event ->
            (event as? SendEmailEvent)?.let {
                // orEmpty turns a missing body into an empty string before it is inserted into the
                // template.
                state.emailBody.value.let { body ->
                    requireActivity().sendEmail(text = getString(L10nR.string.profile_delete_user_email_body, body.orEmpty()),
                            subject = getString(L10nR.string.profile_delete_user_email_subject),
                            address = state.recipient)
                }
            }
        }
    }
}
