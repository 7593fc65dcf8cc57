/*
 * Shows the screen after a successful trip handout and turns the presenter's emitted values into
 * navigation. The TripRatingPresenter is obtained through Koin with the arguments parsed from this
 * fragment's bundle. onViewReady registers four observers on the same stateHolder. Each observer
 * safe-casts the value to one type and ignores anything else: three of them navigate, and one
 * shows a snackbar.
 */
package cz.telsatia.smilecarweb.ui.handover.handoutsuccess

import app.base4.ViewModelIdsFragment
import app.databinding.HandOutSuccessBindingBase
import util.observeNonNull
import util.showFragmentSnackbar
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.ui.OwnerTripListType
import trip.rating.InAppHelper
import trip.rating.ReviewsEffect
import trip.rating.ReviewsErrorState
import trip.rating.ReviewsViewState
import trip.rating.TripRatingError
import trip.rating.TripRatingPresenter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Handout success fragment.
 */
class AfterTripHandOutSuccessFragment :
    ViewModelIdsFragment<TripRatingPresenter, ReviewsViewState, HandOutSuccessBindingBase>() {

    override val bindingLayoutId: Int = R.layout.fragment_after_trip_handout_success

    /**
     * The lambda passes the parsed arguments to the presenter. requireArguments throws if the
     * fragment has no bundle, and fromBundle throws if tripHashCode is missing or null.
     */
    override val viewModel: TripRatingPresenter by viewModel {
        parametersOf(AfterTripHandOutSuccessFragmentArgs.fromBundle(requireArguments()))
    }

    override fun onViewReady() {
        super.onViewReady()

        // An InAppHelper value opens the review screen and passes its galnoLix through unchanged.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { effect ->
            (effect as? InAppHelper)?.let { state ->
                navigateTo(HandoutSuccessDirections.actionToReviewTrip(state.galnoLix))
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { effect ->
            (effect as? ReviewsEffect)?.let {
                // A blank vehicle hash falls back to the car list
                state.returnJustBlankIfEmpty.ifBlank { null }?.let {
                    // ifBlank maps an empty or whitespace-only string to null. So "abc" opens the
                    // FINISHED owner trip list for "abc", while " " takes the elvis branch to my
                    // cars with no selected vehicle.
                    navigateTo(HandoutSuccessDirections.navigateToOwnerTripList(OwnerTripListType.FINISHED, it))
                } ?: navigateTo(HandoutSuccessDirections.navigateToMyCars())
            }
        }

        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { effect ->
            (effect as? ReviewsErrorState)?.let {
                // A ReviewsErrorState opens the trip detail screen. isOwner is left at its default
                // of false.
                navigateTo(
                    HandoutSuccessDirections.navigateToTripDetail(state.tripHash)
                )
            }
        }

        // A TripRatingError only shows a snackbar and leaves navigation unchanged.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { effect ->
            (effect as? TripRatingError)?.let { error ->
                showFragmentSnackbar(error.error)
            }
        }
    }
}
