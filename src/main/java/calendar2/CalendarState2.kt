package calendar2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.base4.ViewModelState
import app.data.observable.NonNullLiveData
import calendar.CalendarItemFactory
import cz.telsatia.smilecarweb.data.model.ReservationCalendarItemVehicle
import cz.telsatia.smilecarweb.data.model.ReservationCalendarTrip
import reservation.calendar.BindOptions
import reservation.calendar.CalendarCell
import reservation.calendar.CalendarContext
import reservation.calendar.CalendarRow
import java.time.LocalDate
import java.util.SortedMap

/**
 * State of the owner's reservation calendar: the trips of each car and the days loaded (the
 * columns), turned into the table's rows and cells; and whether the calendar loads or loads more.
 */
class CalendarState2 : ViewModelState {
    val calendarItems = NonNullLiveData<SortedMap<ReservationCalendarItemVehicle, List<ReservationCalendarTrip>>>(sortedMapOf())
    val columnHeaders = NonNullLiveData<List<BindOptions>>(emptyList())

    /** More days are being loaded (either end of the table reached). */
    val calendarLoading = NonNullLiveData(false)

    /** The calendar is being loaded anew. */
    val loadingState = NonNullLiveData(false)

    /** Set when a trip request was opened: its answer may change the calendar. */
    var isReloadNeeded = false

    private var selected: LocalDate = LocalDate.now()

    private val dates = MediatorLiveData<List<LocalDate>>().apply {
        addSource(columnHeaders) { value = columns().map { it.date() } }
        addSource(calendarItems) { value = columns().map { it.date() } }
    }

    /** The days shown, given again whenever the trips or the days change. */
    fun dates(): LiveData<List<LocalDate>> = dates

    fun columns(): List<BindOptions> = columnHeaders.value

    fun rows(): List<CalendarRow> = CalendarItemFactory.toVehicleItems(calendarItems.value.keys)

    /** One row per car: for each day its trip's cell, or an empty day. */
    fun cells(): List<List<CalendarCell>> = calendarItems.value.values.map { trips ->
        val tripsByDate = CalendarItemFactory.groupTripsByDate(trips)
        columns().map { column ->
            val day = CalendarContext(column.date())
            tripsByDate[column.date()]?.let { CalendarItemFactory.createTripItem(it, day) }
                ?: CalendarItemFactory.createDayItem(column, day)
        }
    }

    fun selectedDate(): LocalDate = selected

    fun setSelectedDate(date: LocalDate) {
        selected = date
    }
}
