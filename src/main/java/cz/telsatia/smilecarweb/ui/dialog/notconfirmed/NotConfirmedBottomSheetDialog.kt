/*
 * Shows a bottom sheet that reacts to events on NavigationViewModel's stateHolder. A
 * PrimaryActionEvent only closes it, and a SecondaryActionEvent navigates to the profile
 * destination before closing it. Both observers ignore every other state.
 */
package cz.telsatia.smilecarweb.ui.dialog.notconfirmed

import app.base4.BottomSheetIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.ImageButtonsBinding
import app.ui2.PrimaryActionEvent
import app.ui2.EmptyState
import app.ui2.NavigationViewModel
import app.ui2.SecondaryActionEvent
import app.ui2.OptionsHeaderHandler
import org.koin.android.ext.android.inject
import util.observeNonNull

class NotConfirmedBottomSheetDialog : BottomSheetIdsFragment<NavigationViewModel, EmptyState, ImageButtonsBinding>(), OptionsHeaderHandler {

    override val viewModel by inject<NavigationViewModel>()
    override val bindingLayoutId = R.layout.dialog_bottom_sheet_not_confirmed
    private val dialogTag = "NotConfirmedBottomSheetDialog"
    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is PrimaryActionEvent -> {
                    dismiss()
                }
                else -> {}
            }
        }
        // This is a separate observer, so the primary and secondary events are handled
        // independently on the same stream.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is SecondaryActionEvent -> {
                    // Navigation is requested before dismiss is called.
                    navigateTo(cz.telsatia.smilecarweb.ui.dialog.notconfirmed.NotConfirmedBottomSheetDialogDirections.actionToProfile())
                    dismiss()
                }
                else -> {}
            }
        }
    }
}
