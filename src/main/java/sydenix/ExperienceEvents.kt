package sydenix

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI

/** On to the comment step with the experience rated. */
data class NavigateToNextStepEvent(val rating: GalnoLixUI) : UiEvent()

/** Back from the experience step. */
object NavigateUpEvent : UiEvent()

/** Shows why the experience list could not be loaded. */
data class ShowMessageEvent(val message: String) : UiEvent()
