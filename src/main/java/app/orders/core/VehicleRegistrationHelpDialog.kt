/*
 * Bottom-sheet help dialog that closes when the order view model's state becomes EmptySpec, hiding
 * the keyboard first. onStart opens the sheet fully expanded, sized to its content and with no
 * collapsed stop. A back-press callback also dismisses it.
 */
package app.orders.core

import android.os.Bundle
import android.view.View
import app.base4.BottomSheetIdsFragment
import app.databinding.ToolbarTextBinding
import app.util.addBackPressedCallback
import util.observeNonNull
import com.google.android.material.bottomsheet.BottomSheetBehavior
import cz.telsatia.smilecarweb.AppResources

abstract class VehicleRegistrationHelpDialog<VM : OrderBaseModel, VS : OrderSpec> :
    BottomSheetIdsFragment<VM, VS, ToolbarTextBinding>(), OrderSummary {

    private val layoutId = AppResources.layout.fragment_vehicle_registration_help_dialog

    override val bindingLayoutId: Int get() = layoutId

    override fun onViewReady() {
        // States other than EmptySpec leave the sheet open.
        observeNonNull(viewModel.stateHolder, viewLifecycleOwner) { state ->
            when (state) {
                is EmptySpec -> {
                    hideKeyboard()
                    dismiss()
                }
                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheet.behavior.isFitToContents = true
        // With skipCollapsed, dragging the sheet down goes straight to hidden instead of stopping
        // half-open.
        bottomSheet.behavior.skipCollapsed = true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addBackPressedCallback {
            dismiss()
        }
    }
}
