package cz.telsatia.smilecarweb.ui.rewards.info

import android.os.Bundle
import android.view.View
import app.base3.CloseDialogEvent
import app.base3.DataListener
import app.base3.HandlerListener
import app.base3.PresenterListener
import app.base4.BottomSheetIdsFragment
import app.databinding.ToolbarContentBinding
import app.util.FragmentHelper
import app.util.LiveDataCombiner
import cz.telsatia.smilecarweb.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class RewardsInfoDialogFragment : BottomSheetIdsFragment<PresenterListener, HandlerListener, ToolbarContentBinding>(), DataListener {

    private val logTag: String = RewardsInfoDialogFragment::class.java.name

    override val layoutId = R.layout.fragment_rewards_info_dialog

    override val viewModel: PresenterListener by viewModel()

    override fun onViewReady() {
        super.onViewReady()

        // The sheet navigates up only after a CloseDialogEvent reaches this observer.
        LiveDataCombiner.observeNonNull(viewModel.stateHolder, viewLifecycleOwner) {
            (it as? CloseDialogEvent)?.let { FragmentHelper.navigateUp(this) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press does not dismiss the sheet here. It is passed to the view model, and closing
        // waits for the event observed in onViewReady.
        FragmentHelper.addBackPressedCallback(this) {
            closeDialog()
        }
    }

    private fun closeDialog() {
        viewModel.close()
    }
}
