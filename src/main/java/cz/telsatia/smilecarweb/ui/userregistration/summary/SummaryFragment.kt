/*
 * Shows the registration summary and maps view-model events to back navigation, the support
 * screen, the next step or a snackbar. Its view model is built with the arguments parsed from the
 * fragment's Bundle, and four observers on stateHolder each handle one event type.
 */
package cz.telsatia.smilecarweb.ui.userregistration.summary

import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.TitleBinding
import app.util.navigateUp
import util.observeNonNull
import util.showFragmentSnackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import registration.DataHolder
import registration.MapHandler
import registration.RegistrationSummaryViewModel
import registration.SummaryNavigateBackEvent
import registration.SummaryNavigateNextEvent
import registration.SummaryShowDialogEvent
import registration.SummaryShowSupportEvent

class SummaryFragment : ViewModelIdsFragment<MapHandler, RegistrationSummaryViewModel, TitleBinding>(),
    DataHolder {
    /**
     * requireArguments throws if the fragment has no arguments, and fromBundle throws if
     * "sumsubResult" is absent or null, so the view model cannot be created without a
     * SumSubEvent.FlowFinished.
     */
    override val viewModel by viewModel<MapHandler> {
        parametersOf(
            SummaryFragmentArgs.fromBundle(requireArguments())
        )
    }

    override val bindingLayoutId: Int = R.layout.fragment_user_registration_summary

    override fun onViewReady() {
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is SummaryNavigateBackEvent) navigateUp()
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is SummaryShowSupportEvent)
                navigateTo(SummaryFragmentDirections.actionToSupportScreen())
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            if (it is SummaryNavigateNextEvent)
                navigateTo(SummaryFragmentDirections.actionToNextStep())
        }

        // The message resource id is resolved to a string with getString before it reaches the
        // snackbar.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            (it as? SummaryShowDialogEvent)?.let { show ->
                showFragmentSnackbar(getString(show.msgRes))
            }
        }
    }
}
