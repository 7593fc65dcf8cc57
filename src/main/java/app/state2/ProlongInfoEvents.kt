package app.state2

import app.base4.UiEvent
import cz.telsatia.smilecarweb.data.ui.ProlongDataUI

/** Back to the trip (the "later" button of the prolong info screen). */
object NavigateToDashboardEvent : UiEvent()

/** Opens the support screen. */
object OpenSupportEvent : UiEvent()

/** Shows the sheet that explains prolonging. */
object ShowBottomSheetEvent : UiEvent()

/** Goes on to pick the new end of the trip in the calendar. */
object DismissEvent : UiEvent()

/** Goes on to the summary of the prolongation with the chosen end. */
data class ShowDriverInfoEvent(val prolongData: ProlongDataUI) : UiEvent()

/** The prolong info screen, as its layout knows it. */
interface ProlongDriverInfoContract
