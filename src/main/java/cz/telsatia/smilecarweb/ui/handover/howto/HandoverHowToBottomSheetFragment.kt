/*
 * Shows a bottom sheet bound to fragment_handover_howto, with its ClickActions view model injected
 * through Koin. The sheet opens expanded, and once its view is ready it watches the view model's
 * state holder and closes itself when a DismissEffect arrives.
 */
package cz.telsatia.smilecarweb.ui.handover.howto

import app.base4.BottomSheetIdsFragment
import app.base7.ClickActions
import app.base7.DismissEffect
import app.base7.HeaderModel
import app.base7.ItemModel
import app.databinding.ButtonBaseBinding
import util.observeNonNull

import cz.telsatia.smilecarweb.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class HandoverHowToBottomSheetFragment : BottomSheetIdsFragment<ClickActions, ItemModel,
        ButtonBaseBinding>(), HeaderModel {

    override val viewModel: ClickActions by viewModel()

    override val bindingLayoutId: Int
        get() = R.layout.fragment_handover_howto

    private val screenTag: String = HandoverHowToBottomSheetFragment::class.java.name

    override val isExpandOnShow: Boolean = true

    public override fun onViewReady() {
        super.onViewReady()
        // This observer reacts only to DismissEffect and ignores every other value it receives.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is DismissEffect -> dismiss()
            }
        }
    }
}
