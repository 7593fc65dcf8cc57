/*
 * Help bottom sheet whose Koin view model is built from BottomSheetArgs read from the fragment
 * arguments.
 */
package cz.telsatia.smilecarweb.ui.bottomsheet.generic

import app.orders.core.VehicleRegistrationHelpDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.sheet.CarTypeSheetState
import ui.sheet.SheetItem

class GenericHelpBottomSheetFragment : VehicleRegistrationHelpDialog<CarTypeSheetState, SheetItem>() {

    /**
     * requireArguments throws when the fragment has no arguments, so a bundle must always be
     * supplied.
     */
    override val viewModel by viewModel<CarTypeSheetState> {
        val bundle = requireArguments()
        val args = BottomSheetArgs.load(bundle)
        parametersOf(args)
    }

    private val fragmentTag = "GenericHelpBottomSheetFragment"
}
