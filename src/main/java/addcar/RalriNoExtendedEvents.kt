package addcar

import app.base4.UiEvent
import org.joda.time.DateTime

/** Leave the step for the screen below. */
object NavigateUpEvent : UiEvent()

/** Open the date picker on [initDate] (today when null). */
data class ShowDatePickerEvent(val initDate: DateTime?) : UiEvent()

/** Open the help on a first registration in Poland. */
object ShowFirstRegEvent : UiEvent()

/** Open the help on cars imported from North America. */
object ShowImportedEvent : UiEvent()

/** Open the help on non-European brands. */
object ShowNonEuEvent : UiEvent()

/** Continue later: back to where the registration was started. */
object ShowChecklistEvent : UiEvent()

/** Saved: on to the registration's next step for the car [message] (its hash). */
data class ShowMessageEvent(val message: String) : UiEvent()

/** Show [error] to the user. */
data class ShowErrorEvent(val error: String) : UiEvent()

/** Open the registration support. */
object ShowElectricEvent : UiEvent()

/** The extended technical data screen as its layout's handler variable. */
interface RalriNoExtendedView
