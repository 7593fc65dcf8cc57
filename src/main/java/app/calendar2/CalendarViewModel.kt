/*
 * Loads a vehicle's availability calendar and prices a date range picked on a range-select
 * calendar. On creation, usageType picks the source: a trip lookup for PROLONG, or a vehicle
 * lookup for SEARCH and ORDER. Both write into vehicleCalendar of the shared view state. Selected
 * days become start and end DateTimes by applying the chosen times of day to the first and last
 * day. selectDateRange emits the pair as OnSelectDateEvent, while setDateRange requests a price
 * that lands in viewState.price. Every request failure is pushed as a ServiceClient event with the
 * error message.
 */
package app.calendar2

import app.account.OrderApi
import app.account.SearchApi
import app.account.TripApi
import app.account.VehicleQueries
import app.base4.BaseViewModel
import app.util.toDateTime
import app.util.setMutableValue
import calendar.ClearSelectionEvent
import calendar.NavigateUpEvent
import calendar.ServiceClient
import app.util.messageOrEmpty
import app.util.nullIfBlank
import app.util.showLoadingWhile
import cz.telsatia.smilecarweb.data.model.SearchCriteria
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import cz.telsatia.smilecarweb.data.model.request.ProlongCalculatePriceRequest
import cz.telsatia.smilecarweb.data.ui.UsageType
import cz.telsatia.smilecarweb.ui.components.RangeSelectCalendar
import org.joda.time.DateTime
import java.util.Calendar

class CalendarViewModel(
    holder: CalendarViewModel2,
    private val tripRepository: TripApi,
    private val rentalRepository: VehicleQueries,
    private val priceRepository: SearchApi,
    private val calendarRepository: OrderApi
) : BaseViewModel() {

    private val state: CalendarViewModel2 = holder

    override fun getViewState(): CalendarViewModel2 = state

    /**
     * Runs once at construction, so usageType and the hashes must already be set on the holder;
     * changing them later triggers no reload.
     */
    init {
        when (viewState.usageType) {
            UsageType.SEARCH, UsageType.ORDER -> {
                requestVehicle()
            }
            UsageType.PROLONG -> {
                requestTrip()
            }
        }
    }

    /**
     * A null or blank tripHash2 skips the request and leaves vehicleCalendar untouched. Loading is
     * tracked on priceEvent, and a success without a vehicle or calendar writes nothing.
     */
    private fun requestTrip() = viewState.tripHash2.nullIfBlank()?.let {
        collectFlow(tripRepository.loadTripStatus(it)
            .showLoadingWhile(viewState.priceEvent)) {
                setOnSuccess {
                    it.successData?.vehicle?.calendar?.let {
                        viewState.vehicleCalendar.setMutableValue(it)
                    }
                }

                setOnError {
                    pushState(ServiceClient(it.messageOrEmpty()))
                }
            }
    }

    private fun requestVehicle() = viewState.vehicleHash2.nullIfBlank()?.let {
        collectFlow(rentalRepository.getVehicle(it, null, null)
            .showLoadingWhile(viewState.priceEvent)) {
                setOnSuccess {
                    it.successData?.calendar?.let {
                        viewState.vehicleCalendar.setMutableValue(it)
                    }
                }

                setOnError {
                    pushState(ServiceClient(it.messageOrEmpty()))
                }
            }
    } ?: run {
        viewState.vehicleCalendar.setMutableValue(VehicleCalendar())
    }

    /**
     * Sorting makes the result independent of selection order, but the list must be non-empty,
     * because first() throws on an empty list. Only hour and minute are replaced; seconds and
     * millis come from the source Calendar. Example: days 5 and 3 of a month with from 10:00 and
     * to 18:00 give day 3 at 10:00 to day 5 at 18:00.
     */
    fun setDateRange(calendars: List<Calendar>, from: RangeSelectCalendar.TimeOfDay, to: RangeSelectCalendar.TimeOfDay) {
        val range = calendars.sortedWith(CalendarTimeComparator())
        val fromVal = range.first().let {
            it.toDateTime().toMutableDateTime().apply {
                hourOfDay = from.hour
                minuteOfHour = from.minute
            }.toDateTime()
        }
        val toVal = range.last().let {
            it.toDateTime().toMutableDateTime().apply {
                hourOfDay = to.hour
                minuteOfHour = to.minute
            }.toDateTime()
        }

        requestPrice(fromVal, toVal)
    }

    fun clearSelection() = pushState(ClearSelectionEvent)

    fun finishSelection() = pushState(NavigateUpEvent)

    /**
     * Unlike setDateRange, this does not sort, so the list must already be chronological. An empty
     * list clears the selection instead of failing, and a single day gives a range within that
     * day.
     */
    fun selectDateRange(calendars: List<Calendar>, from: RangeSelectCalendar.TimeOfDay, to: RangeSelectCalendar.TimeOfDay) {
        if (calendars.isEmpty()) {
            pushState(ClearSelectionEvent)
            return
        }

        val fromVal = calendars.first().let {
            it.toDateTime().toMutableDateTime().apply {
                hourOfDay = from.hour
                minuteOfHour = from.minute
            }.toDateTime()
        }
        val toVal = calendars.last().let {
            it.toDateTime().toMutableDateTime().apply {
                hourOfDay = to.hour
                minuteOfHour = to.minute
            }.toDateTime()
        }

        pushState(OnSelectDateEvent(fromVal, toVal))
    }

    fun clearPrice() {
        viewState.price.setMutableValue(null)
    }

    /**
     * Yields null without sending a request when the needed hash is null. Search criteria come
     * from the screen arguments, or SearchCriteria.instance() if absent, and are copied with the
     * new dates before saving.
     */
    private fun requestPrice(from: DateTime, to: DateTime) = when (viewState.usageType) {
        UsageType.SEARCH, UsageType.ORDER -> {
            val vehicleHash = viewState.vehicleHash2
            val searchCriteria = viewState.args.params.searchCriteria ?: SearchCriteria.instance()
            if (vehicleHash != null && searchCriteria != null) {
                collectFlow(priceRepository.saveSearchCriteria(vehicleHash, searchCriteria.copy(from.toDate(), to.toDate()))
                    .showLoadingWhile(viewState.loading)) {
                        setOnSuccess {
                            it.successData?.let {
                                viewState.price.setValue(it.price)
                            }
                        }

                        setOnError {
                            pushState(ServiceClient(it.messageOrEmpty()))
                        }
                    }
            } else null
        }
        // A set from2 replaces the selected start, so only the end follows the selection.
        // tripHash2 is only null-checked here, not blank-checked as in requestTrip.
        UsageType.PROLONG -> viewState.tripHash2?.let {
            collectFlow(calendarRepository.calculateProlongPrice(
                it,
                ProlongCalculatePriceRequest(viewState.from2?.toDate() ?: from.toDate(), to.toDate())
            ).showLoadingWhile(viewState.loading)) {
                    setOnSuccess {
                        it.successData?.let {
                            viewState.price.setValue(it.price)
                        }
                    }

                    setOnError {
                        pushState(ServiceClient(it.messageOrEmpty()))
                    }
                }
        }
    }
}
