/*
 * Shows the fragment_rating_platform_stars layout with a RatingActions view model built from this
 * fragment's navigation args. Once the view is ready, it observes the view model's stateHolder. On
 * NavigateToNextStep it moves to the next step with the state's GalnoLixUI, and on NavigateUp it
 * goes back.
 */
package cz.telsatia.smilecarweb.ui.rating.platform.stars

import app.util.navigateUp
import app.base4.ViewModelIdsFragment
import app.databinding.RatingDetailBinding2
import util.observeNonNull
import cz.telsatia.smilecarweb.R
import rating.NavigateToNextStep
import rating.NavigateUp
import rating.RatingActions
import rating.RatingViewModel
import rating.RatingState
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RatingPlatformStarsFragment : ViewModelIdsFragment<RatingActions, RatingState, RatingDetailBinding2>(), RatingViewModel {

    override val bindingLayoutId: Int = R.layout.fragment_rating_platform_stars
    /**
     * The args are read only when the view model is first created. A missing or null galnoLix
     * throws then.
     */
    override val viewModel: RatingActions by viewModel { parametersOf(RatingPlatformStarsFragmentArgs.fromBundle(requireArguments())) }

    override fun onViewReady() {
        super.onViewReady()

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner){
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner){
            // These state checks use the types from the rating package, while the comment screen
            // checks those from ratingcomment.
            if(it is NavigateToNextStep) navigateTo(RatingPlatformStarsFragmentDirections.actionToNextStep(it.galnoLix))
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner){
            if(it is NavigateUp) navigateUp()
        }
    }

}
