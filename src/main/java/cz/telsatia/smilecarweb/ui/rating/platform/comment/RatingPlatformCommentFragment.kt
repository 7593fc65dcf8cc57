/*
 * Shows the fragment_rating_platform_comment layout with a GalnoLixViewModel built from this
 * fragment's navigation args, and reacts to that view model's states. Once the view is ready, it
 * observes the one stateHolder three times. Each observer acts on a single state type: going back,
 * showing a snackbar message, or moving to the next step with a GalnoLixUI.
 */
package cz.telsatia.smilecarweb.ui.rating.platform.comment

import app.util.navigateUp
import app.base4.ViewModelIdsFragment
import app.databinding.LoadingFormBinding2
import util.observeNonNull
import util.showFragmentSnackbar
import cz.telsatia.smilecarweb.R
import ratingcomment.NavigateToNextStep
import ratingcomment.NavigateUp
import rating.trip.NavigationCallback
import rating.trip.GalnoLixState
import rating.trip.GalnoLixViewModel
import ratingcomment.ShowSnackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RatingPlatformCommentFragment : ViewModelIdsFragment<GalnoLixViewModel, GalnoLixState, LoadingFormBinding2>(), NavigationCallback {

    override val bindingLayoutId: Int = R.layout.fragment_rating_platform_comment
    /**
     * The args are read from the fragment arguments only when the view model is first created. A
     * missing or null galnoLix throws at that point, not at fragment creation.
     */
    override val viewModel: GalnoLixViewModel by viewModel { parametersOf(RatingPlatformCommentFragmentArgs.fromBundle(requireArguments())) }

    override fun onViewReady() {
        super.onViewReady()

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner){
            if(it is NavigateUp){
                navigateUp()
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner){
            if(it is ShowSnackbar) showFragmentSnackbar(it.message)
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner){
            // The GalnoLixUI handed on comes from the state, so it may differ from the one in this
            // fragment's args.
            if(it is NavigateToNextStep) navigateTo(RatingPlatformCommentFragmentDirections.actionToNextStep(it.galnoLix))
        }
    }

}
