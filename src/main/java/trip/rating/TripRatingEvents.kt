package trip.rating

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI

/** Rate the trip. */
data class InAppHelper(val galnoLix: GalnoLixUI) : UiEvent()

/** The owner goes on to the car's trips. */
object ReviewsEffect : UiEvent()

/** The driver goes on to the trip's detail. */
object ReviewsErrorState : UiEvent()

data class TripRatingError(val error: String) : UiEvent()
