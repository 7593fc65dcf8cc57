/*
 * Drives the handover ID-verification screen. A Koin-injected view model, built from this
 * fragment's navigation arguments, emits one-off events and digit state. The fragment turns these
 * into navigation, snackbars, focus changes and keyboard hiding. onViewReady registers eight
 * observers on the same state holder, and each one reacts to a single event type. onStateReady
 * moves focus to a digit field once that field's value becomes non-empty.
 */
package cz.telsatia.smilecarweb.ui.handover.idverification

import app.base4.ViewModelIdsFragment
import app.databinding.OrderBindingBase
import app.handover.idverify.FocusDigit4Event
import app.handover.idverify.HandoverIdVerificationScreen
import app.handover.idverify.HandoverIdVerificationViewModel
import app.handover.idverify.HideKeyboardEvent
import app.handover.idverify.NavigateToHandinEvent
import app.handover.idverify.NavigateToHandoutEvent
import app.handover.idverify.NavigateToSupportEvent
import app.handover.idverify.NavigateToWaitingEvent
import app.handover.idverify.NavigateUpEvent
import app.handover.idverify.ShowSnackbarEvent
import app.handover.idverify.VerificationUiState
import app.util.hideKeyboard
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar

import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.SupportScreenType

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HandoverIdVerificationFragment :
    ViewModelIdsFragment<HandoverIdVerificationViewModel, VerificationUiState, OrderBindingBase>(),
    HandoverIdVerificationScreen {

    override val bindingLayoutId: Int
        get() = R.layout.fragment_handover_id_verification

    /**
     * The lambda defers parsing until the view model is first read. At that point fromBundle
     * throws IllegalArgumentException if hashCodeTrip or transactionType is absent.
     */
    override val viewModel: HandoverIdVerificationViewModel by viewModel(parameters = { createNavArgs() })


    override fun onViewReady() {
        super.onViewReady()
        // Every observer receives each emitted value. Each block checks for its own event type and
        // does nothing for any other value.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateUpEvent -> navigateUp()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowSnackbarEvent -> showFragmentSnackbar(it.message)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateToSupportEvent -> navigateTo(
                    HandoverDirections.actionToSupportScreen(
                        SupportScreenType.HANDOVER
                    )
                )
            }
        }
        // On this path the analytics type is always the literal "standard", passed along with the
        // handover type carried by the event.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateToWaitingEvent -> navigateTo(
                    HandoverDirections.actionToWaitingForConfirmation(
                        it.handoverType,
                        "standard"
                    )
                )
            }
        }
        // Focus moves to the fourth digit field before the keyboard is hidden, so that field ends
        // up selected without the keyboard staying open.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is FocusDigit4Event -> {
                    binding.digit4Input.requestFocus()
                    hideKeyboard()
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is HideKeyboardEvent -> hideKeyboard()
            }
        }
        // The owner flag for the hand-in success screen comes from state.readOnly. The hand-out
        // screen below gets state.tripId as its tripHashCode.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateToHandinEvent -> navigateTo(
                    HandoverDirections.actionToSuccessHandinScreen(
                        state.readOnly
                    )
                )
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateToHandoutEvent ->
                    navigateTo(HandoverDirections.actionToSuccessHandoutScreen(state.tripId))
            }
        }
    }

    override fun onStateReady(state: VerificationUiState) = with(state) {
        // Each of the first three digits requests focus on its own input field once its value is
        // non-empty. An empty value leaves focus where it is. The fourth field gets focus only
        // through FocusDigit4Event.
        digit1.observeNonNull(viewLifecycleOwner) { value ->
            if (value.isNotEmpty()) {
                binding.digit1Input.requestFocus()
            }
        }
        digit2.observeNonNull(viewLifecycleOwner) { value ->
            if (value.isNotEmpty()) {
                binding.digit2Input.requestFocus()
            }
        }
        digit3.observeNonNull(viewLifecycleOwner) { value ->
            if (value.isNotEmpty()) {
                binding.digit3Input.requestFocus()
            }
        }
    }

    /**
     * Wraps the parsed args in Koin parameters so that the view model definition can receive them.
     * requireArguments throws IllegalStateException if the fragment has no arguments Bundle.
     */
    private fun createNavArgs() =
        parametersOf(HandoverIdVerificationFragmentArgs.fromBundle(requireArguments()))
}
