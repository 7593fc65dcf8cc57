/*
 * Shows a non-cancelable dialog whose view model is built from the navigation arguments and whose
 * UI reacts to events on the view model's stateHolder. A LaterClickEvent only closes the dialog.
 * An UpdateClickEvent opens the Play Store, closes the dialog and then finishes the host activity.
 */
package cz.telsatia.smilecarweb.ui.dialog.forceupdate

import android.os.Bundle
import app.base4.DialogIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.CommonBinding
import app.core3.ButtonStateHolder
import app.core3.LaterClickEvent
import app.core3.ForceUpdateUiState
import app.core3.ForceUpdateViewModel
import app.core3.UpdateClickEvent
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import util.observeNonNull
import app.util.openPlayStore

class ForceUpdateBottomSheetDialog : DialogIdsFragment<ForceUpdateViewModel, ForceUpdateUiState, CommonBinding>(), ButtonStateHolder {

    /**
     * Resolved lazily. requireArguments throws if the fragment has no arguments, and fromBundle
     * throws if text or allowSkip is missing.
     */
    override val viewModel by inject<ForceUpdateViewModel> { parametersOf(ForceUpdateBottomSheetDialogArgs.fromBundle(requireArguments())) }
    override val bindingLayoutId = R.layout.dialog_bottom_sheet_force_update
    private val dialogTag = "ForceUpdateBottomSheetDialog"
    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is LaterClickEvent -> {
                    dismiss()
                }
                else -> {}
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UpdateClickEvent -> {
                    // Both activity calls are skipped when the fragment has no activity, but
                    // dismiss still runs.
                    activity?.let { openPlayStore(it) }
                    dismiss()
                    activity?.finish()
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps no longer close the dialog, so the two observed events are
        // the only ways out.
        isCancelable = false
    }

}
