/*
 * Bottom sheet for the referrals how-to content: it inflates fragment_referrals_howto_dialog and
 * gets its HowToViewModel through Koin, with its parsed navigation arguments as the creation
 * parameter. Closing is routed through the view model. A back press calls onClose, and the sheet
 * itself navigates up only when stateHolder delivers a CloseHowToEvent.
 */
package cz.telsatia.smilecarweb.ui.referrals.howto

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.base4.BottomSheetIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.ToolbarBinding
import app.event.CloseHowToEvent
import app.event.DetailsListener
import app.event.HowToState
import app.event.HowToViewModel
import app.util.addBackPressedCallback
import app.util.navigateUp
import util.observeNonNull
import org.koin.android.ext.android.getKoinScope

class ReferralsHowToDialogFragment : BottomSheetIdsFragment<HowToViewModel, HowToState, ToolbarBinding>(),
    DetailsListener {
    private val tag: String = ReferralsHowToDialogFragment::class.java.name

    /**
     * The view model is created lazily, without synchronisation, on first access from this
     * fragment's own ViewModelStore and Koin scope. requireArguments throws if the fragment has no
     * arguments bundle.
     */
    override val viewModel: HowToViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner: ViewModelStoreOwner = this
        val viewModelStore = owner.viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        org.koin.androidx.viewmodel.resolveViewModel(
            HowToViewModel::class,
            viewModelStore,
            null,
            extras,
            null,
            scope,
            { org.koin.core.parameter.parametersOf(ReferralsHowToDialogFragmentArgs.fromBundle(requireArguments())) }
        ) as HowToViewModel
    }

    override val bindingLayoutId: Int =
        R.layout.fragment_referrals_howto_dialog

    override fun onViewReady() {
        super.onViewReady()

        // Any other state value that reaches this observer is ignored.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is CloseHowToEvent) {
                navigateUp()
            }
        }
    }

    /* Listeners */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Close dialog when back pressed
        addBackPressedCallback { viewModel.onClose() }
    }
}
