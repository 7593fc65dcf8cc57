/*
 * Binds the delete/deactivate dialog layout and turns states from the view model's state holder
 * into navigation: a changed vehicle goes back with a result, a dismissal goes up, and a message
 * shows as a window snackbar.
 */
package app.message

import app.base4.BottomSheetIdsFragment
import app.databinding.FragmentMyCarsDeleteDeactivateDialogBinding
import app.deletedialog.DismissEvent
import app.deletedialog.ShowMessageEvent
import app.deletedialog.VehicleChangedEvent
import app.deletedialog.VehicleDialogState
import app.deletedialog.VehicleDialogViewModel
import app.util.navigateUp
import cz.telsatia.smilecarweb.R
import util.observeNonNull
import util.showWindowSnackbar

/**
 * The sheet that deletes or deactivates a car. Once done, the screens below are told to reload
 * (request code 3601).
 */
abstract class VehicleBottomSheetFragment<VM : VehicleDialogViewModel, VS : VehicleDialogState> :
    BottomSheetIdsFragment<VM, VS, FragmentMyCarsDeleteDeactivateDialogBinding>() {

    /**
     * The binding type in the class header has to match this layout.
     */
    override val bindingLayoutId: Int = R.layout.fragment_my_cars_delete_deactivate_dialog

    /**
     * The base class's setup runs before the observer is attached.
     */
    override fun onViewReady() {
        super.onViewReady()
        // The observer is tied to the view's lifecycle, so it stops when the sheet's view is
        // destroyed.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            // Any other state matches no branch and is ignored.
            when (it) {
                is VehicleChangedEvent -> navigateBack(null, 3601)
                is DismissEvent -> navigateUp()
                is ShowMessageEvent -> showWindowSnackbar(it.message)
            }
        }
    }
}
