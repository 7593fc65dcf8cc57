/*
 * Shows a bottom sheet asking whether to remove the second driver and turns the view model's
 * events into a close or an answer. Three observers on one state holder each react to a single
 * event type. A dismiss event just closes the sheet, while confirm and cancel send true or false
 * back with code 3305, which the second-driver screen reads in onResult.
 */
package cz.telsatia.smilecarweb.ui.booking.seconddriver.remove

import app.base4.BottomSheetIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.ToolbarBaseBinding
import util.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import seconddriverremove.RemoveBottomSheetView
import seconddriverremove.RemoveCancelledEvent
import seconddriverremove.RemoveConfirmedEvent
import seconddriverremove.RemoveSecondDriverState
import seconddriverremove.RemoveSecondDriverViewModel
import seconddriverremove.RemoveSheetDismissEvent

class SecondDriverRemoveBottomSheetFragment : BottomSheetIdsFragment<RemoveSecondDriverViewModel, RemoveSecondDriverState, ToolbarBaseBinding>(), RemoveBottomSheetView {

    override val bindingLayoutId = R.layout.fragment_order_services_second_driver_remove
    override val viewModel by viewModel<RemoveSecondDriverViewModel>()
    private val fragmentTag: String = "SecondDriverRemoveBottomSheetFragment"

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is RemoveSheetDismissEvent -> dismiss()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is RemoveConfirmedEvent -> navigateBack(true, 3305)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is RemoveCancelledEvent -> navigateBack(false, 3305)
            }
        }
    }

}
