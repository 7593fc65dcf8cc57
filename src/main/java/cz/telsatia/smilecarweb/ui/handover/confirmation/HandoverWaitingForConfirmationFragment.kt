/*
 * Shows a waiting screen while a handover awaits confirmation, then leaves it. The view model is
 * created from navigation arguments parsed from the fragment's bundle, and once the view is ready
 * the fragment watches the view model's state holder and navigates back on the confirmed event.
 */
package cz.telsatia.smilecarweb.ui.handover.confirmation

import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.HandoverWaitingBinding
import app.util.navigateUp
import util.observeNonNull
import handover2.HandoverConfirmationState
import handover2.HandoverConfirmationViewModel
import handover2.HandoverConfirmedEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HandoverWaitingForConfirmationFragment : ViewModelIdsFragment<HandoverConfirmationViewModel, HandoverConfirmationState, HandoverWaitingBinding>() {

    override val viewModel: HandoverConfirmationViewModel by viewModel { parametersOf(HandoverWaitingForConfirmationFragmentArgs.fromBundle(requireArguments())) }

    override val bindingLayoutId: Int = R.layout.fragment_handover_waiting_for_confirmation

    override fun onViewReady() {
        super.onViewReady()
        // Observation is tied to the view lifecycle, and every event other than the confirmed one
        // is ignored.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is HandoverConfirmedEvent -> {
                    navigateUp()
                }
            }
        }
    }
}
