package cz.telsatia.smilecarweb.ui.prolong.ownerdeclinedialog

import android.os.Bundle
import android.view.View
import app.base4.BottomSheetIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.ToolbarBinding3
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import prolongowner.NavigateUpEvent
import prolong.owner.NavigationHandler
import prolong.owner.OwnerDeclineInput
import prolong.owner.ProlongDeclinePresenter
import prolongowner.SetResultEvent
import prolongowner.ShowMessageEvent
import app.util.addBackPressedCallback
import app.util.navigateUp
import util.observeNonNull
import util.showWindowSnackbar

/**
 * Bottom sheet where the owner declines a prolongation. The presenter drives navigation, results
 * and messages through events on its stateHolder.
 */
class ProlongOwnerDeclineDialogFragment : BottomSheetIdsFragment<ProlongDeclinePresenter, OwnerDeclineInput, ToolbarBinding3>(),
    NavigationHandler {
    private val tag = "ProlongOwnerDeclineDialogFragment"
    override val bindingLayoutId: Int
        get() = R.layout.fragment_prolong_owner_decline_dialog

    /**
     * The presenter gets the parsed navigation args. fromBundle throws if tripHash is missing or
     * null, so the first viewModel access fails without it.
     */
    override val viewModel: ProlongDeclinePresenter by viewModel(parameters = {
        parametersOf(ProlongOwnerDeclineDialogFragmentArgs.fromBundle(requireArguments()))
    })

    override fun onViewReady() {
        super.onViewReady()

        // Each of the three observers handles one event type and ignores the rest. Every event
        // reaches all three.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is NavigateUpEvent -> {
                    navigateUp()
                }
                else -> {
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is SetResultEvent -> {
                    navigateBack(it.data, 3703)
                }
                else -> {
                }
            }
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ShowMessageEvent -> {
                    showWindowSnackbar(it.data)
                }
                else -> {
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press goes to the presenter instead of closing the sheet directly.
        addBackPressedCallback { viewModel.onBackPressed() }
    }
}
