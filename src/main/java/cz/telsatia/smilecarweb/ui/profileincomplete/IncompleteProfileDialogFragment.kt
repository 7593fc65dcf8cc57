/*
 * Shows a bottom sheet that reacts to events from its view model: a dismiss event just closes it,
 * while an open-profile event closes it and then follows a global navigation action to the profile
 * destination. Both reactions are registered in onViewReady against the view lifecycle, so they
 * stop when the sheet's view is destroyed.
 */
package cz.telsatia.smilecarweb.ui.profileincomplete

import app.base4.BottomSheetIdsFragment
import androidx.navigation.ActionOnlyNavDirections
import cz.telsatia.smilecarweb.R
import app.databinding.ImageHeaderBinding
import app.util.navigateToDestination
import util.observeNonNull
import incompleteprofile.DismissEvent
import incompleteprofile.IncompleteProfileContract
import incompleteprofile.IncompleteProfileState
import incompleteprofile.IncompleteProfileViewModel
import incompleteprofile.OpenProfileEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class IncompleteProfileDialogFragment :
    BottomSheetIdsFragment<IncompleteProfileViewModel, IncompleteProfileState, ImageHeaderBinding>(),
    IncompleteProfileContract {
    override val viewModel: IncompleteProfileViewModel by viewModel()

    override val bindingLayoutId: Int
        get() = R.layout.fragment_incomplete_profile_bottom_sheet_dialog
    private val tag = "IncompleteProfileDialogFragment"

    override fun onViewReady() {
        super.onViewReady()

        // Each observer checks for one event type and does nothing for any other state.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            if (state is DismissEvent) {
                dismiss()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            if (state is OpenProfileEvent) {
                dismiss()
                // The main graph's global action to the profile tab.
                navigateToDestination(ActionOnlyNavDirections(R.id.global_navigate_to_profile))
            }
        }
    }
}
