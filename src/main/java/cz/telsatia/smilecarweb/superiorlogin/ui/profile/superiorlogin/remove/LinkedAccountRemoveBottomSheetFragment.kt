package cz.telsatia.smilecarweb.superiorlogin.ui.profile.superiorlogin.remove

import ui.binding.ToolbarBindingBase
import bottomsheet.BaseBottomSheet
import common.showDefault
import cz.telsatia.smilecarweb.superiorlogin.R
import app.linkedaccounts.DismissRemove
import app.linkedaccounts.LinkedAccountRemoveView
import app.linkedaccounts.RemoveAccountState
import app.linkedaccounts.RemoveAccountViewModel
import app.linkedaccounts.ShowConfirmation
import app.linkedaccounts.ShowRemoveError
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.observeNonNull
import util.showWindowSnackbarDefault

class LinkedAccountRemoveBottomSheetFragment : BaseBottomSheet<RemoveAccountViewModel, RemoveAccountState, ToolbarBindingBase>(),
    LinkedAccountRemoveView {

    private val fragmentTag: String = "LinkedAccountRemoveBottomSheetFragment"
    /**
     * The lambda runs on first access of viewModel, not at construction. requireArguments throws
     * IllegalStateException if the sheet has no arguments, and fromBundle throws if
     * "linkedAccount" is missing or null.
     */
    override val viewModel: RemoveAccountViewModel by viewModel { createArgs(this)}
    override val layoutId: Int
        get() = R.layout.fragment_linked_account_remove

    override fun observeEvents() {
        // Three observers share one event stream, and each acts only on its own event type.
        viewModel.events.observeNonNull(viewLifecycleOwner) {
            if (it is DismissRemove) {
                dismiss()
            }
        }
        viewModel.events.observeNonNull(viewLifecycleOwner) {
            if (it is ShowConfirmation) {
                showDefault(null)
            }
        }
        viewModel.events.observeNonNull(viewLifecycleOwner) {
            if (it is ShowRemoveError) {
                showWindowSnackbarDefault(it.message)
            }
        }
    }

    companion object {
        // The view model receives the navigation arguments as its parameters.
        private fun createArgs(fragment: LinkedAccountRemoveBottomSheetFragment) =
            parametersOf(LinkedAccountRemoveBottomSheetFragmentArgs.fromBundle(fragment.requireArguments()))
    }
}
