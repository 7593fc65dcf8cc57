/*
 * Loads a car's availability calendar into CalendarState2 and saves the owner's changes. Both
 * calls run their flow through collectFlow, wrapped by showLoadingWhile on state.loading. A
 * successful load fills state.events, and a successful save pushes NavigateBackEvent. Any failure
 * is logged and pushed as a ShowMessageEvent with the error's message.
 */
package app.calendar

import app.account.VehicleApi
import app.analytics.events.EventSink
import app.analytics.events.MycarsEvent
import app.base4.BaseViewModel
import app.base4.UiEvent
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import cz.telsatia.smilecarweb.data.model.VehicleCalendarUpdate
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * A car's availability calendar: loads it and saves the days the owner marks unavailable.
 */
class CalendarViewModel(
    private val state: CalendarState2,
    private val repository: VehicleApi,
    private val navigator: EventSink,
) : BaseViewModel() {

    override fun getViewState(): CalendarState2 = state

    /**
     * Reads the calendar for the carId passed in, while updateCalendar saves for state.carId.
     */
    fun loadCalendar(carId: String) {
        @Suppress("UNCHECKED_CAST")
        val calendar = repository.deactivateVehicle(carId) as Flow<Result<VehicleCalendar>>
        collectFlow(calendar.showLoadingWhile(state.loading)) {
            // A success without data leaves the calendar already shown unchanged, because
            // state.events is only written when successData is non-null.
            onSuccess { result -> result.successData?.let { state.events.value = it } }
            onError {
                Timber.e(it)
                pushState(ShowMessageEvent(it.messageOrEmpty()))
            }
        }
    }

    fun updateCalendar(update: VehicleCalendarUpdate) {
        // Tracks the save button before the request starts, so the event is sent even when the
        // save fails.
        navigator.track(MycarsEvent.MycarsCalendarChangesBtn)
        @Suppress("UNCHECKED_CAST")
        val save = repository.updateCalendar(state.carId, update) as Flow<Result<Any>>
        collectFlow(save.showLoadingWhile(state.loading)) {
            onSuccess { pushState(NavigateBackEvent) }
            onError {
                Timber.e(it)
                pushState(ShowMessageEvent(it.messageOrEmpty()))
            }
        }
    }

    fun navigateBack() = pushState(NavigateBackEvent)
}

object NavigateBackEvent : UiEvent()

data class ShowMessageEvent(val message: String) : UiEvent()

/**
 * The calendar screen as its layout knows it (bound as its handler).
 */
interface ListHandler
