/*
 * Hosts the SumSub intro screen. Its view model is built from the fragment's navigation arguments.
 * The fragment then watches the view model's state holder with four observers. Each observer acts
 * on one state type only: it goes back, opens support, starts the SumSub flow with the host
 * activity, or moves to the summary with the flow result.
 */
package cz.telsatia.smilecarweb.ui.userregistration.sumsub.intro

import android.os.Bundle
import android.view.View
import app.base4.ViewModelIdsFragment
import app.databinding.ToolbarPageBinding
import app.util.navigateUp
import util.observeNonNull
import cz.telsatia.smilecarweb.R
import sumsubintro.SumsubIntroNavigator
import sumsubintro.SumsubIntroState
import sumsubintro.SumsubIntroViewModel
import sumsubintro.NavigateBack
import sumsubintro.OpenSupport
import sumsubintro.StartSumSub
import sumsubintro.ShowSummary
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SumSubIntroFragment : ViewModelIdsFragment<SumsubIntroNavigator, SumsubIntroState, ToolbarPageBinding>(),
    SumsubIntroViewModel {
    override val bindingLayoutId = R.layout.fragment_user_registration_sumsub_intro
    override val viewModel: SumsubIntroNavigator by viewModel {
        // requireArguments throws if the fragment was created without a bundle. A bundle without
        // the fromUserRegistration key still gives args set to false.
        parametersOf(SumSubIntroFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is NavigateBack) navigateUp()
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is OpenSupport) navigateTo(SumSubIntroDirections.actionToSupportScreen())
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is StartSumSub) viewModel.startSumSub(requireActivity())
        }
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is ShowSummary) navigateTo(SumSubIntroDirections.actionToSummary(result = it.result))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateNavigationIcon()
    }

    // Hides the toolbar's back arrow when the state does not allow navigating back
    private fun updateNavigationIcon() {
        // This only clears the icon. When showNavigationIcon is true, the toolbar keeps the icon
        // its layout set.
        if (!state.showNavigationIcon)
            binding.toolbar.navigationIcon = null
    }
}
