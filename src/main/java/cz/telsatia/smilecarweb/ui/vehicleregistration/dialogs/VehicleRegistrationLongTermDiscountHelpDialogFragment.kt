/*
 * Specialises the shared registration help dialog for the long term discount topic, and the type
 * arguments tie the base to this view model and its state.
 */
package cz.telsatia.smilecarweb.ui.vehicleregistration.dialogs

import app.orders.core.VehicleRegistrationHelpDialog
import registrationhelp.LongTermDiscountHelpViewModel
import registrationhelp.LongTermDiscountHelpState
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Help related to provides explanation of longterm discount.
 */
class VehicleRegistrationLongTermDiscountHelpDialogFragment : VehicleRegistrationHelpDialog<LongTermDiscountHelpViewModel, LongTermDiscountHelpState>() {

    /**
     * Holds the unqualified class name.
     */
    private val tag: String = VehicleRegistrationLongTermDiscountHelpDialogFragment::class.java.simpleName
    override val viewModel: LongTermDiscountHelpViewModel by viewModel()

}
