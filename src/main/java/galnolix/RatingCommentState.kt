/*
 * Holds the rating comment screen's data, derived once from the navigation args' trip UI and
 * Resources. It also keeps the live note and the submitting flag, which the view model reads when
 * it sends the rating.
 */
package galnolix

import android.content.res.Resources
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import app.util.orFalse
import cz.telsatia.smilecarweb.data.model.getFormattedName
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.rating.trip.comment.GalnoLixCommentFragmentArgs

class RatingCommentState(args: GalnoLixCommentFragmentArgs, private val resources: Resources) : ViewModelState {

    private val tripUi = args.galnoLix
    val platformRated = tripUi.tripDetail.platformRated.orFalse()
    val asOwner = tripUi.asOwner

    val noteState = NonNullLiveData(tripUi.note)
    /**
     * An empty or whitespace-only note maps to false.
     */
    val noteValid = noteState.map { !it.isBlank() }

    /**
     * An owner sees the driver's avatar and a driver sees the vehicle image; a missing image
     * yields an empty string.
     */
    val avatarUrl = (if (asOwner) {
        tripUi.tripDetail.driver.avatarDocument?.cdnIdent
    } else {
        tripUi.tripDetail.vehicle.image?.cdnIdent
    }).orEmpty()

    val title = if (asOwner) {
        // Falls back to the driver's formatted name when firstName is null.
        resources.getString(R.string.rating_trip_comment_owner_title, tripUi.tripDetail.driver.firstName ?: tripUi.tripDetail.driver.getFormattedName())
    } else {
        resources.getString(R.string.rating_trip_comment_driver_title, tripUi.tripDetail.vehicle.name)
    }

    val description = resources.getString(if (asOwner) R.string.rating_trip_comment_owner_description else R.string.rating_trip_comment_driver_description)

    val submitting = NonNullLiveData(false)

    /**
     * Copies the trip UI with the note's current value, so submitRating sends what the user typed.
     */
    fun buildTripUi() = tripUi.copy(note = noteState.value)
}
