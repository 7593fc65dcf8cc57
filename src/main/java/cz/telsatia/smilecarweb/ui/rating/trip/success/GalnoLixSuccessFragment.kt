/*
 * Shows the screen that follows a trip rating and turns events from the view model's stateHolder
 * into UI actions: a review flow, navigation to platform rating, or closing. The view model is
 * created lazily through Koin and receives the bundle arguments parsed into
 * GalnoLixSuccessFragmentArgs. onViewReady registers three observers on the same stateHolder, and
 * each observer reacts to one event type.
 */
package cz.telsatia.smilecarweb.ui.rating.trip.success

import app.base4.ViewModelIdsFragment
import cz.telsatia.smilecarweb.R
import app.databinding.FragmentRatingTripSuccessBinding
import rating.CloseRatingEvent
import rating.OpenPlatformRatingEvent
import rating.RatingTripSuccessNavigator
import rating.RatingTripSuccessState
import rating.RatingTripSuccessViewModel
import rating.RequestReviewEvent
import util.close
import util.observeNonNull
import org.koin.android.ext.android.getKoinScope

class GalnoLixSuccessFragment :
    ViewModelIdsFragment<RatingTripSuccessViewModel, RatingTripSuccessState, FragmentRatingTripSuccessBinding>(),
    RatingTripSuccessNavigator {

    override val bindingLayoutId: Int = R.layout.fragment_rating_trip_success

    // Resolved from the fragment's DI scope, with the navigation arguments as parameters
    override val viewModel: RatingTripSuccessViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        val scope = getKoinScope()
        // Argument parsing runs inside the parameters lambda, so a missing or null argument shows
        // up as an IllegalArgumentException when the view model is resolved.
        org.koin.androidx.viewmodel.resolveViewModel(
            RatingTripSuccessViewModel::class,
            store,
            null,
            extras,
            null,
            scope,
            { buildParams(GalnoLixSuccessFragmentArgs.fromBundle(requireArguments())) }
        ) as RatingTripSuccessViewModel
    }
    private fun buildParams(args: GalnoLixSuccessFragmentArgs) =
        org.koin.core.parameter.parametersOf(args)

    override fun onViewReady() {
        super.onViewReady()
        // Observers are registered against viewLifecycleOwner rather than the fragment, so they
        // follow the view's lifecycle. requireActivity is only called once an event arrives.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is RequestReviewEvent ->
                    event.token.launchReviewFlow(requireActivity(), event.referralLink)
                        .addOnCompleteListener {  }
            }
        }
        // Only galnoLix is taken from the event, and the generated Directions action puts it into
        // the destination's bundle.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event  ->
            when (event) {
                is OpenPlatformRatingEvent ->
                    navigateTo(
                        GalnoLixSuccessFragmentDirections
                            .actionToPlatformRating(
                                galnoLix = event.galnoLix,
                            )
                    )
            }
        }
        // None of the when blocks has an else branch, so each observer ignores events that are
        // meant for the other two.
        viewModel.stateHolder.observeNonNull(viewLifecycleOwner) { event  ->
            when (event) {
                is CloseRatingEvent ->
                    close()
            }
        }
    }

}
