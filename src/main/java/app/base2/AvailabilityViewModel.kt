package app.base2

import app.analytics.events.EventSink
import app.analytics.events.MycarsEvent
import app.base4.BaseViewModel

/**
 * A car's availability hub: back, on to its calendar, or on to its rental length.
 */
class AvailabilityViewModel(
    private val state: AvailabilityState,
    private val navigator: EventSink,
) : BaseViewModel() {

    override fun getViewState(): AvailabilityState = state

    fun onPrimaryClick() = pushState(CloseEvent)

    fun onSecondaryClick() {
        navigator.track(MycarsEvent.MycarsAvailabilityCalendarBtn)
        pushState(CalendarEvent)
    }

    fun onTertiaryClick() {
        navigator.track(MycarsEvent.MycarsAvailabilityRentalLenghtBtn)
        pushState(RentalLengthEvent)
    }
}

object CloseEvent : BaseModel()

object CalendarEvent : BaseModel()

object RentalLengthEvent : BaseModel()

/**
 * The availability screen as its layout knows it (bound as its action handler).
 */
interface AvailabilityView
