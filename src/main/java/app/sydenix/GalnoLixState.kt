/*
 * Holds the state of the trip rating screen, built from navigation args and Resources. Trip data
 * and the owner flag fix the image and the category texts once at construction. The screen fills
 * ratingsLive and selectedRatings, canSubmit is derived from them, and buildTripUI turns the
 * selections into the trip that gets submitted.
 */
package app.sydenix

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.booleanOrFalse
import cz.telsatia.smilecarweb.data.model.NewRatingItem
import cz.telsatia.smilecarweb.data.model.RatingExperience
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.rating.trip.experience.GalnoLixExperienceFragmentArgs

class GalnoLixState(
        experience: GalnoLixExperienceFragmentArgs,
        private val resources: Resources
) : ViewModelState {

    private val trip: GalnoLixUI = experience.galnoLix
    val tripHashCode: String = trip.tripDetail.hashCode

    private val platformRated: Boolean = trip.tripDetail.platformRated.booleanOrFalse()
    val owner: Boolean = trip.asOwner

    val ratingsLive = MutableLiveData<List<RatingExperience>>()

    /**
     * Maps a rating key to its chosen value; one entry per answered rating.
     */
    val selectedRatings = MutableLiveData<Map<String, Int>>()

    /**
     * True only when the selection count equals the rating count, e.g. 3 ratings and 3 selected
     * keys; it recomputes only when selectedRatings emits, not when ratingsLive changes.
     */
    val canSubmit: LiveData<Boolean> = selectedRatings.map {
        ratingsLive.value != null && it.size == ratingsLive.value?.size
    }

    val submitState = NonNullLiveData(false)

    /**
     * An owner sees the driver's avatar, and a driver sees the vehicle image; a missing document
     * gives an empty ident.
     */
    private val imageIdent: String = when {
        owner -> {
            trip.tripDetail.driver.avatarDocument?.cdnIdent.orEmpty()
        }
        else -> {
            trip.tripDetail.vehicle.image?.cdnIdent.orEmpty()
        }
    }

    val categoryTitle: String =
            resources.getString(
                    when {
                        owner -> {
                            R.string.rating_trip_category_owner_title
                        }
                        else -> {
                            R.string.rating_trip_category_driver_title
                        }
                    }
            )

    val categoryDescription: String =
            resources.getString(
                    if (owner) {
                        R.string.rating_trip_category_owner_description
                    } else {
                        R.string.rating_trip_category_driver_description
                    }
            )

    /**
     * With no selections yet, the copied trip gets an empty experience list; each map entry
     * becomes one NewRatingItem.
     */
    fun buildTripUI() = trip.copy(
            experience = (selectedRatings.value ?: emptyMap()).entries.map {
                NewRatingItem(it.key, it.value)
            }
    )
}
