/*
 * Hosts a dialog whose view model Koin builds from the navigation arguments parsed out of the
 * fragment's bundle. Once the view model's state holder emits TakeoverClosed, the dialog navigates
 * up and closes.
 */
package cz.telsatia.smilecarweb.ui.handover.takeover

import app.base4.DialogIdsFragment
import app.databinding.TakeoverBaseBinding
import app.util.navigateUp
import util.observeNonNull
import cz.telsatia.smilecarweb.R
import events2.TakeoverActions
import events2.TakeoverClosed
import events2.TakeoverModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TakeoverDialogFragment : DialogIdsFragment<TakeoverActions, TakeoverModel, TakeoverBaseBinding>() {

    private val TAG: String = "TakeoverDialogFragment"

    override val bindingLayoutId = R.layout.fragment_takeover_dialog

    /**
     * The delegate is lazy, so requireArguments() runs on first access to viewModel, and a
     * fragment with no arguments throws IllegalStateException at that point.
     */
    override val viewModel: TakeoverActions by viewModel {
        parametersOf(TakeoverDialogFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        super.onViewReady()

        // The view lifecycle owner scopes the observation to the dialog's view, and any state
        // other than TakeoverClosed is ignored here.
        viewModel.stateHolder
            .observeNonNull(viewLifecycleOwner) {
                when (it) {
                    is TakeoverClosed -> {
                        navigateUp()
                    }
                }
            }
    }
}
