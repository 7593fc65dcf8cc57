package cz.telsatia.smilecarweb.ui.handover.handoutsuccess

import app.base4.ViewModelIdsFragment
import app.databinding.HandOutSuccessBindingBase
import util.observeNonNull
import util.showFragmentSnackbarDefault
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType
import handout.ErrorState
import handout.InAppHelper
import handout.ReviewsEffect
import handout.ReviewsErrorState
import handout.ReviewsViewState
import trip.rating.TripRatingPresenter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Handout success fragment.
 */
class AfterTripHandOutSuccessFragment :
    ViewModelIdsFragment<TripRatingPresenter, ReviewsViewState, HandOutSuccessBindingBase>() {

    override val layoutId: Int = R.layout.fragment_after_trip_handout_success

    /**
     * The view model gets the parsed arguments; fromBundle throws if tripHashCode is absent or
     * null, so opening this screen without it fails here.
     */
    override val viewModel: TripRatingPresenter by viewModel {
        parametersOf(AfterTripHandOutSuccessFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        super.onViewReady()

        // Each of these observers watches the same state stream and reacts only to its own subtype
        // through a safe cast, ignoring every other value.
        viewModel.state.observeNonNull(viewLifecycleOwner) { effect ->
            (effect as? InAppHelper)?.let { state ->
                navigateTo(HandoutSuccessDirections.actionToReviewTrip(state.galnoLix))
            }
        }

        viewModel.state.observeNonNull(viewLifecycleOwner) { effect ->
            (effect as? ReviewsEffect)?.let {
                // A blank vehicle hash falls back to the car list
                viewState.returnJustBlankIfEmpty.ifBlank { null }?.let {
                    navigateTo(HandoutSuccessDirections.navigateToOwnerTripList(OwnerTripListType.FINISHED, it))
                } ?: navigateTo(HandoutSuccessDirections.navigateToMyCars())
            }
        }

        viewModel.state.observeNonNull(viewLifecycleOwner) { effect ->
            (effect as? ReviewsErrorState)?.let {
                // isOwner is left at its default of false.
                navigateTo(
                    HandoutSuccessDirections.navigateToTripDetail(viewState.tripHashCode)
                )
            }
        }

        // An ErrorState only shows a snackbar and leaves navigation unchanged.
        viewModel.state.observeNonNull(viewLifecycleOwner) { effect ->
            (effect as? ErrorState)?.let { state ->
                showFragmentSnackbarDefault(state.error)
            }
        }
    }
}
