package rating

import app.base4.BaseViewModel
import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.ui.GalnoLixUI

/**
 * The platform's stars: back, or on to the comment with the stars chosen.
 */
class RatingActions(private val state: RatingState) : BaseViewModel() {

    override fun getViewState(): RatingState = state

    fun onNavigationClick() {
        pushState(NavigateUp)
    }

    fun onSubmitClick() {
        pushState(NavigateToNextStep(state.rating))
    }
}

/** Back from the platform's stars. */
object NavigateUp : UiEvent()

/** On to the platform's comment with the stars chosen. */
data class NavigateToNextStep(val galnoLix: GalnoLixUI) : UiEvent()

/** The platform's stars step as its layout's handler variable. */
interface RatingViewModel
