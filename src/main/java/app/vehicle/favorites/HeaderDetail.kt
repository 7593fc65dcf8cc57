package app.vehicle.favorites

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.toRatingData
import cz.telsatia.smilecarweb.R
import cz.telsatia.smilecarweb.data.model.PublicProfile
import cz.telsatia.smilecarweb.data.ui.RatingDataUI
import cz.telsatia.smilecarweb.ui.publicprofile.PublicProfileFragmentArgs

/**
 * A user's public profile as the screen shows it: the header (name, photo, rating), the member
 * stats and the user's cars.
 */
class HeaderDetail(args: PublicProfileFragmentArgs, private val resources: Resources) : ViewModelState {

    /** The profile's user hash. */
    val searchRequest: String = args.hashCode

    val loading = NonNullLiveData(false)

    /** The profile as loaded. */
    val profile = MutableLiveData<PublicProfile>()

    val profileData: LiveData<PublicProfile>
        get() = profile

    val currentProfile: PublicProfile?
        get() = profile.value

    /** The content shows while and after it loads; the profile's own fields fill in when it arrives. */
    val isContentVisible: Boolean = true

    val nameText: LiveData<String> = profile.map { it.name.orEmpty() }

    /** "2 cars" */
    val carsText: LiveData<String> = profile.map {
        val count = it.vehicles.orEmpty().size
        resources.getQuantityString(R.plurals.public_profile_cars, count, count)
    }

    val ratingLiveData: LiveData<RatingDataUI> = profile.map { it.toRatingData() }
}
