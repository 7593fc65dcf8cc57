/*
 * Calendar model for picking an order's date range against one vehicle's availability.
 * Construction replays orderFrom and orderTo through updateRange, so an existing order comes
 * preselected. updateRange advances a three-state selection machine, rebuilds selectedDaysRange
 * and drops the whole selection if it touches any day in disabledDays. calendarDays then turns the
 * current range into styled CalendarDay cells.
 */
package cz.telsatia.smilecarweb.data.ui

import com.applandeo.materialcalendarview.CalendarDay
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import cz.telsatia.smilecarweb.design.assets.R as AssetsR
import cz.telsatia.smilecarweb.design.colors.R as ColorsR
import org.joda.time.DateTime
import app.util.clearTime
import app.util.getDatesInRange
import app.util.toCalendar
import java.util.Calendar

data class OrderCalendarData(
    override val vehicleCalendar: VehicleCalendar,
    val orderFrom: DateTime?,
    val orderTo: DateTime?
) : CalendarData() {

    /**
     * Feeds the order's start day and then its end day, each with the time cleared, through
     * updateRange as two consecutive picks; a null date skips its pick.
     */
    init {
        orderFrom?.let {
            it.toCalendar().let {
                it.clearTime().let { updateRange(it) }
            }
        }
        orderTo?.let {
            it.toCalendar().let {
                it.clearTime().let { updateRange(it) }
            }
        }
    }

    override val defaultCalendarState: CalendarState = CalendarState.EMPTY

    override val calendarType: UsageType = UsageType.SEARCH

    /**
     * Rebuilt on every read. Exception dates are subtracted after disableWeekDates and unavailable
     * dates are joined, but before reservations are added. An exception can therefore re-enable a
     * disabled weekday or an unavailable date, but never a reservation or a past day.
     */
    override val disabledDays: List<Calendar>
        get() {
            val result = mutableListOf<Calendar>()
            with(pastDays) {
                result.addAll(this)
            }
            with(disableWeekDates + vehicleCalendar.getUnavailableDatesCalendar() - vehicleCalendar.getExceptionDatesCalendar().toSet() +
                    vehicleCalendar.getReservationDatesCalendar()) {
                result.addAll(this)
            }
            return result
        }

    override fun isDataValid(): Boolean {
        // Any disabled day anywhere inside the selection makes the whole selection invalid.
        for (calendar in disabledDays) {
            if (selectedDaysRange.contains(calendar)) {
                return false
            }
        }
        return true
    }

    /**
     * Example: from EMPTY, picking the 10th sets from=10 (FIRST_DAY_SELECTED). Picking the 5th
     * next gives from=5, to=10 (RANGE_SELECTED), whatever the click order. A third pick, the 12th,
     * starts over with from=12, to=null.
     */
    override fun updateRange(day: Calendar) {
        var disabled: List<Calendar>? = null
        when (calendarState) {
            CalendarState.EMPTY -> {
                selectedDayFrom = day
                calendarState = CalendarState.FIRST_DAY_SELECTED
            }

            CalendarState.FIRST_DAY_SELECTED -> {
                // The later of the two picked days ends the range, the earlier one starts it
                selectedDayTo = selectedDayFrom?.let { from ->
                    setOf(day, from).maxByOrNull { it.timeInMillis }
                }
                selectedDayFrom = setOfNotNull(day, selectedDayFrom).minByOrNull { it.timeInMillis }
                calendarState = CalendarState.RANGE_SELECTED
            }

            CalendarState.RANGE_SELECTED -> {
                selectedDayFrom = day
                selectedDayTo = null
                calendarState = CalendarState.FIRST_DAY_SELECTED
            }
        }
        // selectedDaysRange is rebuilt from the start day to the end day by getDatesInRange. With
        // no start day it becomes empty.
        selectedDayFrom?.let { disabled = getDatesInRange(it, selectedDayTo, true) }
        selectedDaysRange = disabled?.toSet() ?: setOf()
        // A range that crosses a disabled day is cleared entirely rather than trimmed.
        if (!isDataValid()) {
            clearSelectedRange()
        }
    }

    /**
     * A lone selected day gets the circle. Otherwise the set's first and last entries get the
     * start and end shapes, and the rest get the middle fill. First and last follow the order that
     * toSet kept from getDatesInRange's list.
     */
    override val calendarDays: List<CalendarDay>
        get() = selectedDaysRange.map {
            CalendarDay(it).apply {
                isEnabled = true
                if (selectedDaysRange.size == 1) {
                    labelColor = ColorsR.attr.color_calendar_single_text
                    selectedLabelColor = ColorsR.attr.color_calendar_single_text
                    backgroundResource = AssetsR.drawable.shape_circle_calendar_range_selection_background
                    selectedBackgroundResource = AssetsR.drawable.shape_circle_calendar_range_selection_background
                } else if (this.calendar == selectedDaysRange.first()) {
                    labelColor = ColorsR.attr.color_calendar_single_text
                    selectedLabelColor = ColorsR.attr.color_calendar_single_text
                    backgroundResource = AssetsR.drawable.shape_rectangle_calendar_range_selection_start_background
                    selectedBackgroundResource = AssetsR.drawable.shape_rectangle_calendar_range_selection_start_background
                } else if (this.calendar == selectedDaysRange.last()) {
                    labelColor = ColorsR.attr.color_calendar_single_text
                    selectedLabelColor = ColorsR.attr.color_calendar_single_text
                    backgroundResource = AssetsR.drawable.shape_rectangle_calendar_range_selection_end_background
                    selectedBackgroundResource = AssetsR.drawable.shape_rectangle_calendar_range_selection_end_background
                } else {
                    labelColor = ColorsR.attr.color_calendar_range_text
                    selectedLabelColor = ColorsR.attr.color_calendar_range_text
                    backgroundResource = AssetsR.drawable.shape_rectangle_calendar_range_selection_background
                    selectedBackgroundResource = AssetsR.drawable.shape_rectangle_calendar_range_selection_background
                }
            }
        }
}
