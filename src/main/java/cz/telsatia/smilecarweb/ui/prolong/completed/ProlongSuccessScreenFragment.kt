/*
 * Shows the screen after a finished prolongation and moves on to trip detail when the view model
 * emits a dashboard event. Koin builds the view model with this fragment's parsed navigation
 * arguments. Observation is bound to viewLifecycleOwner, so events are handled only while the view
 * exists.
 */
package cz.telsatia.smilecarweb.ui.prolong.completed

import util.observeNonNull
import app.base4.ViewModelIdsFragment
import app.databinding.ImageTextBinding3
import cz.telsatia.smilecarweb.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import prolong.ImageHandler
import prolong.NavigateToDashboardEvent
import prolong.ProlongCompletedState
import prolong.ProlongCompletedViewModel

class ProlongSuccessScreenFragment : ViewModelIdsFragment<ProlongCompletedViewModel, ProlongCompletedState, ImageTextBinding3>(), ImageHandler {

    override val bindingLayoutId: Int = R.layout.fragment_prolong_success_screen

    /**
     * The lambda runs lazily on first access of viewModel, so the arguments are parsed only then.
     */
    override val viewModel: ProlongCompletedViewModel by viewModel {
        parametersOf(ProlongSuccessScreenFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
            // Only NavigateToDashboardEvent is acted on, and any other state falls through the
            // when with no effect; the trip's hashCode from the current state becomes the
            // destination argument.
            when (it) {
                is NavigateToDashboardEvent -> navigateTo(
                    ProlongSuccessScreenFragmentDirections.actionToTripDetail(
                        state.tripDetail.hashCode
                    )
                )
            }
        }
    }
}
