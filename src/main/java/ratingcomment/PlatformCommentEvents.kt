package ratingcomment

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI

/** Leaves the platform's comment without sending it. */
object NavigateUp : UiEvent()

/** Shows why the rating could not be sent. */
data class ShowSnackbar(val message: String) : UiEvent()

/** The platform's rating is sent: on to its end screen. */
data class NavigateToNextStep(val galnoLix: GalnoLixUI) : UiEvent()
