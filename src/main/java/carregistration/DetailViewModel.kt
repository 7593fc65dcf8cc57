package carregistration

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import cz.telsatia.smilecarweb.data.model.getFormattedName
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.rating.trip.stars.GalnoLixStarsFragmentArgs

/**
 * State of the first rating step: the stars for the car (a driver) or for the driver (an owner).
 */
class DetailViewModel(args: GalnoLixStarsFragmentArgs, resources: Resources) : ViewModelState {
    private val galnoLix: GalnoLixUI = args.galnoLix

    val isOwner: Boolean = galnoLix.asOwner

    /** Whether the user has rated the platform already (then "later" skips its rating). */
    val platformRated: Boolean = galnoLix.tripDetail.platformRated ?: false

    val name: String = resources.getString(
        R.string.rating_trip_vehicle_title,
        if (isOwner) galnoLix.tripDetail.driver.getFormattedName() else galnoLix.tripDetail.vehicle.name
    )

    val avatarUrl: String? =
        if (isOwner) galnoLix.tripDetail.driver.avatarDocument?.cdnIdent else galnoLix.tripDetail.vehicle.image?.cdnIdent

    /** The stars chosen, written by the rating bar. */
    val ratingValue = NonNullLiveData(galnoLix.ratingStars.toFloat())

    /** The text for the chosen number of stars; empty until there is one. */
    val description: LiveData<String> = ratingValue.map { stars ->
        when (stars.toInt()) {
            1 -> resources.getString(R.string.rating_trip_vehicle_star_1)
            2 -> resources.getString(R.string.rating_trip_vehicle_star_2)
            3 -> resources.getString(R.string.rating_trip_vehicle_star_3)
            4 -> resources.getString(R.string.rating_trip_vehicle_star_4)
            5 -> resources.getString(R.string.rating_trip_vehicle_star_5)
            else -> ""
        }
    }

    /** Whether any star is chosen. */
    val changed: LiveData<Boolean> = ratingValue.map { it > 0f }

    /** The rating so far, with the stars chosen here. */
    val rating: GalnoLixUI get() = galnoLix.copy(ratingStars = ratingValue.value.toInt())
}
