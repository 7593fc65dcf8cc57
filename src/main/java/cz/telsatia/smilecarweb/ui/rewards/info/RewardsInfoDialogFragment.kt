/*
 * Shows the rewards info in a bottom sheet that closes through its view model. A back press is
 * routed to viewModel.close() instead of the default dismissal. The sheet itself navigates up only
 * when a CloseDialogEvent arrives on stateHolder.
 */
package cz.telsatia.smilecarweb.ui.rewards.info

import android.os.Bundle
import android.view.View
import app.base3.CloseDialogEvent
import app.base3.DataListener
import app.base3.HandlerListener
import app.base3.PresenterListener
import app.base4.BottomSheetIdsFragment
import app.databinding.ToolbarContentBinding
import app.util.addBackPressedCallback
import app.util.navigateUp
import util.observeNonNull
import cz.telsatia.smilecarweb.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsInfoDialogFragment : BottomSheetIdsFragment<PresenterListener, HandlerListener, ToolbarContentBinding>(), DataListener {

    private val logTag: String = RewardsInfoDialogFragment::class.java.name

    override val bindingLayoutId = R.layout.fragment_rewards_info_dialog

    /**
     * The Koin viewModel() delegate returns a ViewModel scoped to this fragment.
     */
    override val viewModel: PresenterListener by viewModel()

    override fun onViewReady() {
        super.onViewReady()

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? CloseDialogEvent)?.let { navigateUp() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback intercepts the system back press, so dismissal always goes through
        // closeDialog.
        addBackPressedCallback {
            closeDialog()
        }
    }

    private fun closeDialog() {
        viewModel.close()
    }
}
