package rating

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.rating.platform.stars.RatingPlatformStarsFragmentArgs

/**
 * State of the platform's stars: the title names the stars chosen; "continue" needs one star.
 */
class RatingState(args: RatingPlatformStarsFragmentArgs, resources: Resources) : ViewModelState {
    private val galnoLix: GalnoLixUI = args.galnoLix

    val isOwner: Boolean = galnoLix.asOwner

    /** The stars chosen, written by the rating bar. */
    val ratingValue = NonNullLiveData(0f)

    val title: LiveData<String> = ratingValue.map { stars ->
        resources.getString(
            when (stars.toInt()) {
                1 -> R.string.rating_platform_stars_1
                2 -> R.string.rating_platform_stars_2
                3 -> R.string.rating_platform_stars_3
                4 -> R.string.rating_platform_stars_4
                5 -> R.string.rating_platform_stars_5
                else -> R.string.rating_platform_stars_title
            }
        )
    }

    val buttonEnabled: LiveData<Boolean> = ratingValue.map { it > 0f }

    /** The rating with the platform's stars, for the comment step. */
    val rating: GalnoLixUI get() = galnoLix.copy(ratingStars = ratingValue.value.toInt(), note = "")
}
