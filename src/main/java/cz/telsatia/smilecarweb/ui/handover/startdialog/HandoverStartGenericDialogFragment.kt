/*
 * Runs a bottom-sheet dialog that starts a handover by reacting to events from its view model and
 * either closing itself or moving to another screen. The view model is created with the arguments
 * parsed from this fragment's bundle. Once the view is ready, four observers on the same state
 * holder each pick out one event type: accept dismisses the sheet, confirm goes to onboarding,
 * cancel opens the start-handover screen with the start flag set, and reject opens that same
 * screen with the takeover flag set. Both of the last two paths need a transaction type in the
 * fragment's state.
 */
package cz.telsatia.smilecarweb.ui.handover.startdialog

import app.base4.BottomSheetIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.ToolbarBindingBase
import app.handover.start.AcceptEvent
import app.handover.start.CancelEvent
import app.handover.start.ConfirmEvent
import app.handover.start.HandoverListener
import app.handover.start.HandoverStartState
import app.handover.start.HandoverStartViewModel
import app.handover.start.RejectEvent
import logging.Logger2.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.observeNonNull

class HandoverStartGenericDialogFragment :
    BottomSheetIdsFragment<HandoverStartViewModel, HandoverStartState, ToolbarBindingBase>(),
    HandoverListener {

    override val bindingLayoutId = R.layout.fragment_handover_start_generic_dialog
    /**
     * Parsing happens lazily, on first access, so a missing or null trip hash or type throws at
     * that point rather than when the fragment is created.
     */
    override val viewModel: HandoverStartViewModel by viewModel {
        parametersOf(
            HandoverStartGenericDialogFragmentArgs.fromBundle(requireArguments())
        )
    }

    override fun onViewReady() {
        super.onViewReady()
        // Each observer is tied to the view lifecycle, so it stops receiving events once the view
        // is destroyed.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { uiEvent ->
            if (uiEvent is AcceptEvent) {
                dismiss()
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { uiEvent ->
            if (uiEvent is ConfirmEvent) {
                navigateTo(
                    HandoverStartGenericDialogFragmentDirections.actionToHandoverOnboarding()
                )
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { uiEvent ->
            if (uiEvent is CancelEvent) {
                openStartHandover(uiEvent.tripHash)
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { uiEvent ->
            if (uiEvent is RejectEvent) {
                openTakeover(uiEvent.tripHash)
            }
        }
    }

    private val logTag = "HandoverStartGenericDialogFragment"

    /**
     * Cancel leads here: it builds directions with withStartHandover = true, and every other flag
     * keeps its false default.
     */
    private fun openStartHandover(tripHash: String) {
        // When the transaction type is null, the event only writes a debug log and the dialog
        // stays open with no navigation.
        state.transactionType
            ?.let { transactionType ->
                navigateTo(
                    HandoverStartGenericDialogFragmentDirections
                        .actionToStartHandover(tripHash = tripHash,
                            transactionType = transactionType,
                            withStartHandover = true)
                )
            } ?: AppLogger.d("viewState.transactionType is null")
    }

    /**
     * Reject leads here: it uses the same action as openStartHandover, but only withTakeover is
     * set to true.
     */
    private fun openTakeover(tripHash: String) {
        state.transactionType
            ?.let { transactionType ->
                navigateTo(
                    HandoverStartGenericDialogFragmentDirections
                        .actionToStartHandover(tripHash = tripHash,
                            transactionType = transactionType,
                            withTakeover = true)
                )
            } ?: AppLogger.d("viewState.transactionType is null")
    }
}
