package rating

import app.base4.ViewModelState
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.rating.trip.success.GalnoLixSuccessFragmentArgs

/**
 * The end of a trip's rating. With [isVisible] it also asks the user to rate the platform.
 */
class RatingTripSuccessState(args: GalnoLixSuccessFragmentArgs) : ViewModelState {
    val galnoLix: GalnoLixUI = args.galnoLix

    /** Whether the screen goes on to the platform's rating. */
    val isVisible: Boolean = args.screenTypePlatform

    val titleRes: Int = if (isVisible) R.string.rating_trip_success_platform_title else R.string.rating_trip_success_title

    val messageRes: Int = when {
        isVisible && galnoLix.asOwner -> R.string.rating_trip_success_platform_owner_description
        isVisible -> R.string.rating_trip_success_platform_driver_description
        galnoLix.asOwner -> R.string.rating_trip_success_owner_description
        else -> R.string.rating_trip_success_driver_description
    }
}
