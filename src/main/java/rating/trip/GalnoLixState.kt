/*
 * Builds the state of the rating comment screen from navigation arguments. The title and
 * description are picked by star count, the note is editable LiveData, and sending tracks an
 * upload in progress. buildTripUi copies the arguments with the current note for submission.
 */
package rating.trip

import android.content.res.Resources
import androidx.lifecycle.map
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI
import cz.telsatia.smilecarweb.design.l10n.R
import cz.telsatia.smilecarweb.ui.rating.platform.comment.RatingPlatformCommentFragmentArgs

class GalnoLixState(
        args: RatingPlatformCommentFragmentArgs,
        private val resources: Resources
) : ViewModelState {

    private val galnoLix: GalnoLixUI = args.galnoLix

    val isOwner = galnoLix.asOwner
    val note = NonNullLiveData(galnoLix.note)
    val hasNote = note.map { it.isNotBlank() }

    /**
     * An owner sees the driver's avatar, anyone else the vehicle image; a missing image gives an
     * empty string.
     */
    private val imageIdent =
            if (isOwner) {
                galnoLix.tripDetail.driver.avatarDocument?.cdnIdent
            } else {
                galnoLix.tripDetail.vehicle.image?.cdnIdent
            }.orEmpty()

    /**
     * One and two stars share a text, and any value outside 1 to 4, such as 0, falls to the
     * five-star text.
     */
    val title = resources.getString(when (galnoLix.ratingStars) {
        1, 2 -> R.string.rating_platform_comment_1_title
        3 -> R.string.rating_platform_comment_3_title
        4 -> R.string.rating_platform_comment_4_title
        else -> R.string.rating_platform_comment_5_title
    })

    val description = resources.getString(when (galnoLix.ratingStars) {
        1, 2 -> R.string.rating_platform_comment_1_description
        3 -> R.string.rating_platform_comment_3_description
        4 -> R.string.rating_platform_comment_4_description
        else -> R.string.rating_platform_comment_5_description
    })

    val sending = NonNullLiveData(false)


    /**
     * Reads note.value at call time, so edits made after construction are included.
     */
    fun buildTripUi() = galnoLix.copy(note = note.value)
}
