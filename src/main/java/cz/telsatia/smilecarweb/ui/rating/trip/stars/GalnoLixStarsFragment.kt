/*
 * Shows the trip star-rating screen and turns view-model events into navigation. The view model is
 * built from the parsed navigation arguments. onViewReady registers observers on its stateHolder.
 * Each observer checks for one event type and calls navigateTo with the matching
 * GalnoLixStarsFragmentDirections action, passing the event's rating on as the galnoLix argument.
 */
package cz.telsatia.smilecarweb.ui.rating.trip.stars

import app.base4.ViewModelIdsFragment
import app.databinding.RatingDetailBinding
import util.observeNonNull
import cz.telsatia.smilecarweb.R
import carregistration.DetailViewModel
import carregistration.NavigateToNextStep
import carregistration.NavigateToPlatformRating
import carregistration.NavigateToSuccessScreen
import carregistration.ProfileCallback
import carregistration.VehicleStepViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GalnoLixStarsFragment :
	ViewModelIdsFragment<VehicleStepViewModel, DetailViewModel, RatingDetailBinding>(),
	ProfileCallback
{
	// Built lazily from the fragment's arguments, so first access fails if arguments are unset or
	// lack a non-null galnoLix.
	override val viewModel: VehicleStepViewModel by viewModel {
		parametersOf(GalnoLixStarsFragmentArgs.fromBundle(requireArguments()))
	}

	override val bindingLayoutId = R.layout.fragment_rating_trip_stars

	//region Lifecycle
	override fun onViewReady() {
		super.onViewReady()
		viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
			// No event is handled by this observer
		}
		viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
			// Each event type has its own observer, so an event that is none of the three types
			// causes no navigation.
			if (it is NavigateToNextStep) {
				navigateTo(GalnoLixStarsFragmentDirections.actionToNextStep(it.rating))
			}
		}
		viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
			if (it is NavigateToPlatformRating) {

				navigateTo(GalnoLixStarsFragmentDirections.actionToPlatformRating(it.rating))
			}
		}
		viewModel.stateHolder.observeNonNull(viewLifecycleOwner) {
			if (it is NavigateToSuccessScreen) {
				// The isNotInitiedInNavigationRatingActivity flag is passed as the
				// screenTypePlatform parameter, so the success screen receives it under that name.
				navigateTo(GalnoLixStarsFragmentDirections.actionToSuccessScreen(it.isNotInitiedInNavigationRatingActivity,it.rating))
			}
		}
	}
	//endregion
}
