/*
 * Bottom sheet for the handover mileage check that reacts to the role choice held by
 * HandoverRoleViewModel. Its arguments are parsed from the fragment bundle and handed to the
 * Koin-created view model. Once the view is ready it watches the state holder and navigates back
 * with true for OwnerSelectedEvent and false for DriverSelectedEvent, both with 3501.
 */
package cz.telsatia.smilecarweb.ui.handover.checkmileage

import app.base4.BottomSheetIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.ToolbarTextBinding2
import handover.DriverSelectedEvent
import handover.HandoverRoleViewModel
import handover.MileageCheckState
import handover.OwnerSelectedEvent
import handover.ServiceListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.observeNonNull

class HandoverMileageCheckBottomSheetFragment : BottomSheetIdsFragment<HandoverRoleViewModel, MileageCheckState, ToolbarTextBinding2>(), ServiceListener {

    override val bindingLayoutId = R.layout.fragment_handover_mileage_check
    private val tag: String = HandoverMileageCheckBottomSheetFragment::class.java.name
    override val viewModel: HandoverRoleViewModel by viewModel {
        // fromBundle throws when handoverType or mileage is missing.
        parametersOf(HandoverMileageCheckBottomSheetFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is DriverSelectedEvent) navigateBack(false, 3501)
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            if (event is OwnerSelectedEvent) navigateBack(true, 3501)
        }
    }

}
