package rating

import app.base4.UiEvent
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI

/** Ends the rating. */
object CloseRatingEvent : UiEvent()

/** Goes on to the platform's rating. */
data class OpenPlatformRatingEvent(val galnoLix: GalnoLixUI) : UiEvent()

/** Asks the store for the app's review flow. */
data class RequestReviewEvent(val token: ReviewManager, val referralLink: ReviewInfo) : UiEvent()

/** The trip rating's end screen as its layout's handler variable. */
interface RatingTripSuccessNavigator
