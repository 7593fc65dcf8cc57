/*
 * Hosts a bottom-sheet dialog whose view model Koin builds from the trip hash in the fragment's
 * arguments. Back presses are forwarded to the view model. The view model answers with events: a
 * navigate-back event pops the destination, a result event calls navigateBack with a null payload
 * and code 3702, and a message event shows its text in a snackbar.
 */
package cz.telsatia.smilecarweb.ui.prolong.canceldialog

import android.os.Bundle
import android.view.View
import app.base4.BottomSheetIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.ToolbarBinding2
import app.util.addBackPressedCallback
import app.util.navigateUp
import util.observeNonNull
import util.showWindowSnackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import prolong.canceldialog.CancelDialogState
import prolong.canceldialog.CancelDialogViewModel
import prolongcancel.MessageEvent
import prolongcancel.NavigateBackEvent
import prolongcancel.ResultEvent
import prolong.canceldialog.ToolbarHandlerOne

class ProlongCancelDialogFragment : BottomSheetIdsFragment<CancelDialogViewModel, CancelDialogState, ToolbarBinding2>(), ToolbarHandlerOne {
    private val tag = "ProlongCancelDialogFragment"

    /**
     * Lazy, so the arguments are parsed when the view model is first read, not when the fragment
     * is built.
     */
    override val viewModel: CancelDialogViewModel by viewModel { buildArgs() }

    override val bindingLayoutId: Int
        get() = R.layout.fragment_prolong_cancel_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses go to viewModel.onBackPressed instead of being handled in this fragment.
        addBackPressedCallback { viewModel.onBackPressed() }
    }

    override fun onViewReady() {
        super.onViewReady()

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            if (state is NavigateBackEvent) {
                navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            if (state is ResultEvent) {
                navigateBack(null, 3702)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { state ->
            if (state is MessageEvent) {
                showWindowSnackbar(state.text)
            }
        }
    }

    /**
     * Fails with IllegalArgumentException if tripHash is missing or null.
     */
    private fun buildArgs() = parametersOf(ProlongCancelDialogFragmentArgs.fromBundle(requireArguments()))
}
