package prolongowner

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.model.TripDetail

/** Closes the dialog in which the owner declines a prolong request. */
object NavigateUpEvent : UiEvent()

/** The request was declined: the updated trip goes back to the screen below. */
data class SetResultEvent(val data: TripDetail) : UiEvent()

/** Shows why the request could not be declined. */
data class ShowMessageEvent(val data: String) : UiEvent()
