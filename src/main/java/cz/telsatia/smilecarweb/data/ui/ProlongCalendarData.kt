/*
 * Calendar model for extending an existing trip. The trip's own days are shown as a fixed,
 * disabled-styled block, and the user only picks a new end day, because each selected range starts
 * at the current trip end. Disabled days are the days from the start of the trip's month up to the
 * trip start, plus the days from the first blocked day after the trip up to maxCalendarDate.
 * calendarDays turns the selected range and then the trip days into styled CalendarDay items.
 * updateRange stores a tapped day and uses isDataValid to reset any selection that crosses a
 * disabled day.
 */
package cz.telsatia.smilecarweb.data.ui

import com.applandeo.materialcalendarview.CalendarDay
import app.util.datesBetween
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import cz.telsatia.smilecarweb.design.assets.R.drawable
import cz.telsatia.smilecarweb.design.colors.R.attr
import app.util.isSameDay
import org.joda.time.DateTime
import app.util.booleanOrFalse
import app.util.calendar
import app.util.clearTime
import app.util.getDatesInRange
import java.util.Calendar

/**
 * Trip bounds are always used with the time cleared, so every comparison against calendar days
 * works per day.
 */
data class ProlongCalendarData(override val vehicleCalendar: VehicleCalendar, val tripFrom: DateTime, val tripTo: DateTime) : CalendarData() {

  override val calendarType = UsageType.PROLONG

  /**
   * Starts in FIRST_DAY_SELECTED because the range start is fixed to the trip end, so the first
   * tap already chooses the end day.
   */
  override val defaultCalendarState = CalendarState.FIRST_DAY_SELECTED

  override var calendarState: CalendarState = defaultCalendarState

  override val pastDays: List<Calendar>
    get() {
      val tripStart = tripFrom.clearTime().calendar
      // Example: a trip starting on the 14th gives minCalendarDate on the 1st and the days between
      // the 1st and the 14th. A trip starting on the 1st gives an empty list, because the month
      // start is not before the trip start.
      return takeIf { minCalendarDate.before(tripStart) }?.let { minCalendarDate.datesBetween(tripStart) }.orEmpty()
    }

  private fun getDisabledDaysAfterTrip(): List<Calendar> {
    // A null first blocked day gives an empty list, so nothing after the trip is disabled.
    return getSearchFirstDisabledDayAfterTrip()?.datesBetween(maxCalendarDate).orEmpty()
  }

  // First blocked day after the end of the trip
  private fun getSearchFirstDisabledDayAfterTrip(): Calendar? {
    // Evaluated left to right, so exception dates are removed only from the weekday and
    // unavailable dates, not from reservations. The earliest remaining day strictly after the trip
    // end's midnight wins.
    return (pastDays + (disableWeekDates + vehicleCalendar.getUnavailableDatesCalendar() -
      vehicleCalendar.getExceptionDatesCalendar().toSet() + vehicleCalendar.getReservationDatesCalendar()))
      .filter { it.after(tripTo.clearTime().calendar) }.minByOrNull { it.timeInMillis }
  }

  /**
   * Includes both ends, so a trip from the 10th to the 12th gives three days, and a same-day trip
   * gives one.
   */
  private fun getTripDays(): Set<Calendar> =
    getDatesInRange(tripFrom.clearTime().calendar, tripTo.clearTime().calendar, includeBoundaries = true).toSet()

  /**
   * The first day of the month in which the trip starts, with the time cleared.
   */
  override val minCalendarDate: Calendar
    get() = tripFrom.withDayOfMonth(1).clearTime().calendar

  @Suppress("DuplicatedCode")
  override val calendarDays: List<CalendarDay>
    get() = mutableListOf<CalendarDay>().apply {
      // Styles the user's range. A single day gets a circle, the last day gets the end shape, and
      // the first day gets the start shape only for a one-day trip in RANGE_SELECTED. Every other
      // day gets the middle shape.
      selectedDaysRange.let { daysMap ->
        daysMap.forEach { day ->
          val calendarDayUi = CalendarDay(day)
          calendarDayUi.isRangeItem = true
          when {
            daysMap.size == 1 -> {
              calendarDayUi.groupSelectionColor = attr.color_calendar_single_text
              calendarDayUi.groupSelectionDrawable = drawable.shape_circle_calendar_range_selection_background
              calendarDayUi.groupSelectionLineDrawable =
                drawable.shape_circle_calendar_range_selection_background
            }
            // Checked before the first-day case, so in a range of two or more days the end shape
            // takes priority.
            calendarDayUi.calendar == daysMap.last() -> {
              calendarDayUi.groupSelectionColor = attr.color_calendar_single_text
              calendarDayUi.groupSelectionDrawable =
                drawable.shape_rectangle_calendar_range_selection_end_background
              calendarDayUi.groupSelectionLineDrawable =
                drawable.shape_rectangle_calendar_range_selection_end_background
            }
            calendarDayUi.calendar == daysMap.first() && calendarState == CalendarState.RANGE_SELECTED && getTripDays().size == 1 -> {
              calendarDayUi.groupSelectionColor = attr.color_calendar_single_text
              calendarDayUi.groupSelectionDrawable =
                drawable.shape_rectangle_calendar_range_selection_start_background
              calendarDayUi.groupSelectionLineDrawable =
                drawable.shape_rectangle_calendar_range_selection_start_background
            }
            else -> {
              calendarDayUi.groupSelectionColor = attr.color_calendar_range_text
              calendarDayUi.groupSelectionDrawable = drawable.shape_rectangle_calendar_range_selection_background
              calendarDayUi.groupSelectionLineDrawable =
                drawable.shape_rectangle_calendar_range_selection_background
            }
          }
          add(calendarDayUi)
        }
      }
      // Trip days are added after the range items, so the trip end day, which is also the range
      // start, appears twice in the list.
      getTripDays().also { daysMap ->
        daysMap.forEach { day ->
          val calendarDayUi = CalendarDay(day)
          calendarDayUi.isRangeItem = false
          when {
            // For a one-day trip, the start shape links it to a selected extension, and the circle
            // is used while no range is selected.
            getTripDays().size == 1 -> {
              when (calendarState) {
                CalendarState.RANGE_SELECTED -> {
                  calendarDayUi.groupSelectionColor = attr.color_calendar_single_text
                  calendarDayUi.groupSelectionDrawable =
                    drawable.shape_rectangle_calendar_range_selection_start_background
                  calendarDayUi.groupSelectionLineDrawable =
                    drawable.shape_rectangle_calendar_range_selection_start_background
                }
                else -> {
                  calendarDayUi.groupSelectionColor = attr.color_calendar_single_text
                  calendarDayUi.groupSelectionDrawable =
                    drawable.shape_circle_calendar_range_selection_background
                  calendarDayUi.groupSelectionLineDrawable =
                    drawable.shape_circle_calendar_range_selection_background
                }
              }
            }
            // The first trip day gets the disabled start shape.
            calendarDayUi.calendar == getTripDays().first() -> {
              calendarDayUi.groupSelectionColor = attr.color_calendar_single_text
              calendarDayUi.groupSelectionDrawable =
                drawable.shape_calendar_range_disabled_selection_start_background
              calendarDayUi.groupSelectionLineDrawable =
                drawable.shape_calendar_range_disabled_selection_start_background
            }
            // With a range selected, the trip end is drawn as a middle segment so it joins the
            // extension. Otherwise it closes the disabled block.
            calendarDayUi.calendar == getTripDays().last() -> {
              when (calendarState) {
                CalendarState.RANGE_SELECTED -> {
                  calendarDayUi.groupSelectionColor = attr.color_calendar_range_text
                  calendarDayUi.groupSelectionDrawable =
                    drawable.shape_rectangle_calendar_range_selection_background
                  calendarDayUi.groupSelectionLineDrawable =
                    drawable.shape_rectangle_calendar_range_selection_background
                }
                else -> {
                  calendarDayUi.groupSelectionColor = attr.color_calendar_single_text
                  calendarDayUi.groupSelectionDrawable =
                    drawable.shape_calendar_range_disabled_selection_end_background
                  calendarDayUi.groupSelectionLineDrawable =
                    drawable.shape_calendar_range_disabled_selection_end_background
                }
              }
            }
            else -> {
              calendarDayUi.groupSelectionColor = attr.color_bg_on_bg_disabled
              calendarDayUi.groupSelectionDrawable =
                drawable.shape_calendar_range_disabled_selection_center_background
              calendarDayUi.groupSelectionLineDrawable =
                drawable.shape_calendar_range_disabled_selection_center_background
            }
          }
          add(calendarDayUi)
        }
      }
    }

  /**
   * Example: for a trip from the 10th to the 12th, tapping the 16th stores from the 12th to the
   * 16th and switches to RANGE_SELECTED. Any other state leaves the selection unchanged.
   */
  override fun updateRange(day: Calendar) {
    when (calendarState) {
      CalendarState.RANGE_SELECTED -> {
        selectedDayFrom = tripTo.clearTime().calendar
        selectedDayTo = day
        calendarState = CalendarState.RANGE_SELECTED
      }
      CalendarState.FIRST_DAY_SELECTED -> {
        selectedDayFrom = tripTo.clearTime().calendar
        selectedDayTo = day
        calendarState = CalendarState.RANGE_SELECTED
      }
      else -> {
      }
    }
    // The range includes both ends, and it is empty while selectedDayFrom is null.
    selectedDaysRange = selectedDayFrom?.let { getDatesInRange(it, selectedDayTo, includeBoundaries = true) }.orEmpty().toSet()

    // After an invalid pick, for example when a reservation on the 14th disables the days after
    // it, the range is cleared and the start is pinned back to the trip end so the next tap starts
    // over.
    if (!isDataValid()) {
      clearSelectedRange()
      selectedDayFrom = tripTo.clearTime().calendar
    }
  }

  override fun isDataValid(): Boolean {
    // Membership relies on Calendar equality, so disabled days and range days must share cleared
    // times to match.
    disabledDays.forEach { disabledDay ->
      if (selectedDaysRange.contains(disabledDay)) {
        return false
      }
    }

    // The selected end day must differ from the current end of the trip
    return !selectedDayTo?.isSameDay(tripTo.clearTime().calendar).booleanOrFalse()
  }

  /**
   * Combines the month days before the trip with the days from the first blocked day after it.
   */
  override val disabledDays: List<Calendar>
    get() = pastDays + getDisabledDaysAfterTrip()
}
