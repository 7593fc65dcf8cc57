package carregistration

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI

/** On to the experience step with the stars chosen. */
data class NavigateToNextStep(val rating: GalnoLixUI) : UiEvent()

/** Rate later: on to the platform's rating. */
data class NavigateToPlatformRating(val rating: GalnoLixUI) : UiEvent()

/** Rate later: on to the end of the rating, the platform being rated already. */
data class NavigateToSuccessScreen(val isNotInitiedInNavigationRatingActivity: Boolean, val rating: GalnoLixUI) : UiEvent()

/** The stars step as its layout's handler variable. */
interface ProfileCallback
