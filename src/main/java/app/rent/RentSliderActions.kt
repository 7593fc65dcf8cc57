/*
 * Drives the rental length screen through the shared RentSliderViewModel state. On construction it
 * starts a request whose VehicleCalendar result fills state.vehicleCalendar. onRentClicked sends
 * the slider's selectedMin and selectedMax to the server. Both requests use the same loading flag,
 * and any failure is logged and pushed as a ShowMessageEvent.
 */
package app.rent

import app.account.VehicleApi
import app.analytics.events.EventSink
import app.analytics.events.MycarsEvent
import app.base4.BaseViewModel
import app.base4.UiEvent
import app.util.messageOrEmpty
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import cz.telsatia.smilecarweb.data.model.VehicleRentalLengthUpdate
import cz.telsatia.smilecarweb.data.remote.Result
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * The car's rental length: loads its calendar and saves the length picked on the slider.
 */
class RentSliderActions(
    private val state: RentSliderViewModel,
    private val repository: VehicleApi,
    private val navigator: EventSink,
) : BaseViewModel() {

    /**
     * The request starts as soon as the view model is created, before the screen calls anything.
     */
    init {
        loadCalendar()
    }

    override fun getViewState(): RentSliderViewModel = state

    private fun loadCalendar() {
        @Suppress("UNCHECKED_CAST")
        val calendar = repository.deactivateVehicle(state.vehicleHashCode) as Flow<Result<VehicleCalendar>>
        collectFlow(calendar.showLoadingWhile(state.loading)) {
            // A success without data leaves the calendar unchanged.
            onSuccess { result -> result.successData?.let { state.vehicleCalendar.value = it } }
            onError {
                Timber.e(it)
                pushState(ShowMessageEvent(it.messageOrEmpty()))
            }
        }
    }

    fun onBackClicked() = pushState(NavigateUpEvent)

    fun onRentClicked() {
        // The tap is tracked before the save starts, so it is counted even when saving fails.
        navigator.track(MycarsEvent.MycarsRentalLenghtChangesBtn)
        @Suppress("UNCHECKED_CAST")
        val save = repository.updateRentalLength(
            state.vehicleHashCode, VehicleRentalLengthUpdate(state.selectedMin, state.selectedMax)
        ) as Flow<Result<Any>>
        collectFlow(save.showLoadingWhile(state.loading)) {
            // Only a successful save closes the screen; on failure it stays open and shows the
            // message.
            onSuccess { pushState(NavigateUpEvent) }
            onError {
                Timber.e(it)
                pushState(ShowMessageEvent(it.messageOrEmpty()))
            }
        }
    }
}

object NavigateUpEvent : UiEvent()

data class ShowMessageEvent(val message: String) : UiEvent()

/**
 * The rental length screen as its layout knows it (bound as its state handler).
 */
interface RentSliderStateHandler
