package app.calendar2

import app.account.OrderApi
import app.account.SearchApi
import app.account.TripApi
import app.account.VehicleQueries
import app.base4.BaseViewModel
import app.util.DateUtil
import app.util.LiveDataCombiner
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

    override val viewState: CalendarViewModel2 = holder

    /**
     * A prolongation reads the vehicle calendar from the existing trip; the other usage types load
     * the vehicle directly.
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
     * A null or blank trip hash does nothing, and then the calendar value is never set.
     */
    private fun requestTrip() = nullIfBlank(viewState.tripHash2)?.let {
        tripRepository.loadTripStatus(it)
            .showLoadingWhile(viewState.priceEvent)
            .collectFlow {
                setOnSuccess {
                    successData?.vehicle?.calendar?.let {
                        LiveDataCombiner.setMutableValue(viewState.vehicleCalendar, it)
                    }
                }

                setOnError {
                    pushState(ServiceClient(messageOrEmpty()))
                }
            }
    }

    private fun requestVehicle() = nullIfBlank(viewState.vehicleHash2)?.let {
        rentalRepository.getVehicle(it)
            .showLoadingWhile(viewState.priceEvent)
            .collectFlow {
                setOnSuccess {
                    successData?.calendar?.let {
                        LiveDataCombiner.setMutableValue(viewState.vehicleCalendar, it)
                    }
                }

                setOnError {
                    pushState(ServiceClient(messageOrEmpty()))
                }
            }
    } ?: run {
        // A null or blank vehicle hash still publishes an empty calendar, so observers always
        // receive a value.
        LiveDataCombiner.setMutableValue(viewState.vehicleCalendar, VehicleCalendar())
    }

    fun setDateRange(calendars: List<Calendar>, from: RangeSelectCalendar.TimeOfDay, to: RangeSelectCalendar.TimeOfDay) {
        // Sorting by instant makes first and last the range ends whatever order the picker passes.
        // An empty list throws NoSuchElementException.
        val range = calendars.sortedWith(CalendarTimeComparator())
        val fromVal = range.first().let {
            // Only hour and minute are replaced; the day, seconds and millis stay. Example: a
            // calendar on the 5th at 00:00 with from 10:30 gives the 5th at 10:30.
            DateUtil.calendarToDateTime(it).toMutableDateTime().apply {
                hourOfDay = from.hour
                minuteOfHour = from.minute
            }.toDateTime()
        }
        val toVal = range.last().let {
            DateUtil.calendarToDateTime(it).toMutableDateTime().apply {
                hourOfDay = to.hour
                minuteOfHour = to.minute
            }.toDateTime()
        }

        requestPrice(fromVal, toVal)
    }

    fun clearSelection() = pushState(ClearSelection)

    fun finishSelection() = pushState(FinishSelection)

    /**
     * Unlike setDateRange, the list is not sorted, so first and last are taken in the order given.
     */
    fun selectDateRange(calendars: List<Calendar>, from: RangeSelectCalendar.TimeOfDay, to: RangeSelectCalendar.TimeOfDay) {
        // An empty selection clears the picker instead of emitting an event.
        if (calendars.isEmpty()) {
            pushState(ClearSelection)
            return
        }

        val fromVal = calendars.first().let {
            DateUtil.calendarToDateTime(it).toMutableDateTime().apply {
                hourOfDay = from.hour
                minuteOfHour = from.minute
            }.toDateTime()
        }
        val toVal = calendars.last().let {
            DateUtil.calendarToDateTime(it).toMutableDateTime().apply {
                hourOfDay = to.hour
                minuteOfHour = to.minute
            }.toDateTime()
        }

        pushState(OnSelectDateEvent(fromVal, toVal))
    }

    fun clearPrice() {
        LiveDataCombiner.setMutableValue(viewState.price, null)
    }

    /**
     * Both branches write the result to price and toggle loading, not priceEvent. When the needed
     * hash is missing, no request is made and the result is null.
     */
    private fun requestPrice(from: DateTime, to: DateTime) = when (viewState.usageType) {
        UsageType.SEARCH, UsageType.ORDER -> {
            val vehicleHash = viewState.vehicleHash2
            // When the args carry no criteria, the default instance is used.
            val searchCriteria = viewState.args.current().searchCriteria ?: SearchCriteria.instance()
            if (vehicleHash != null && searchCriteria != null) {
                priceRepository.saveSearchCriteria(vehicleHash, searchCriteria.copy(from.toDate(), to.toDate()))
                    .showLoadingWhile(viewState.loading)
                    .collectFlow {
                        setOnSuccess {
                            successData?.let {
                                viewState.price.setValue(it.price)
                            }
                        }

                        setOnError {
                            pushState(ServiceClient(messageOrEmpty()))
                        }
                    }
            } else null
        }
        UsageType.PROLONG -> viewState.tripHash2?.let {
            calendarRepository.calculateProlongPrice(
                it,
                ProlongCalculatePriceRequest(viewState.from2?.toDate() ?: from.toDate(), to.toDate())
            ).showLoadingWhile(viewState.loading)
                .collectFlow {
                    setOnSuccess {
                        successData?.let {
                            viewState.price.setValue(it.price)
                        }
                    }

                    setOnError {
                        pushState(ServiceClient(messageOrEmpty()))
                    }
                }
        }
    }
}
