/*
 * Bottom sheet that confirms removing one linked account, with its RemoveAccountViewModel built
 * from the navigation arguments. Three observers on the view model's stateHolder each react to one
 * event: DismissRemove closes the sheet, ShowConfirmation navigates back with a null result, and
 * ShowRemoveError shows a window snackbar with the error message.
 */
package cz.telsatia.smilecarweb.superiorlogin.ui.profile.superiorlogin.remove

import ui.binding.ToolbarBindingBase
import app.base4.BottomSheetIdsFragment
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
import util.showWindowSnackbar

class LinkedAccountRemoveBottomSheetFragment : BottomSheetIdsFragment<RemoveAccountViewModel, RemoveAccountState, ToolbarBindingBase>(),
    LinkedAccountRemoveView {

    private val fragmentTag: String = "LinkedAccountRemoveBottomSheetFragment"
    /**
     * The lambda runs when the view model is first requested, so arguments must be set by then;
     * requireArguments throws if there are none, and fromBundle throws if the account is missing.
     */
    override val viewModel: RemoveAccountViewModel by viewModel { createArgs(this)}
    override val bindingLayoutId: Int
        get() = R.layout.fragment_linked_account_remove

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is DismissRemove) {
                dismiss()
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ShowConfirmation) {
                // The null result is enough, because LinkedAccountFragment's onResult ignores its
                // data value.
                navigateBack(null)
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ShowRemoveError) {
                showWindowSnackbar(it.message)
            }
        }
    }

    companion object {
        // The view model receives the navigation arguments as its parameters.
        private fun createArgs(fragment: LinkedAccountRemoveBottomSheetFragment) =
            parametersOf(LinkedAccountRemoveBottomSheetFragmentArgs.fromBundle(fragment.requireArguments()))
    }
}
