/*
 * A FrameLayout that edits a vehicle's availability on a calendar view. setVehicleCalendar loads
 * reserved dates, blocked weekdays, unavailable dates and exception dates into this view's state
 * and into the calendar's selection. Tapping a weekday label toggles that whole weekday, and
 * tapping a day toggles that single date as an exception or as an unavailable date.
 * getVehicleCalendarUpdate turns the collected state back into a VehicleCalendarUpdate. Listeners
 * are set in onFinishInflate, and setVehicleCalendar adds to the lists rather than replacing them,
 * so each call adds to the dates already held.
 */
package cz.telsatia.smilecarweb.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.databinding.CalendarAvailabilityBinding
import app.util.clearTime
import util.containsSameDay
import app.util.dateToCalendar
import app.util.getDatesInRange
import util.getThemeColor
import util.toCalendarDates
import util.toDateUnixInterval
import util.toDayOfWeekInterval
import util.toDaysOfWeek
import com.applandeo.materialcalendarview.R
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import cz.telsatia.smilecarweb.data.model.VehicleCalendarUpdate
import cz.telsatia.smilecarweb.data.model.toCalendarDays
import cz.telsatia.smilecarweb.data.model.toDayOfWeek
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.applandeo.materialcalendarview.CalendarUtils
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import java.util.Calendar

class AvailabilityCalendar(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    /**
     * 1 = Sunday, 7 = Saturday
     */
    private val weekDays = mutableSetOf<Int>()
    /**
     * Single dates that are excluded from a blocked weekday. They are toggled by tapping a day
     * whose weekday is in weekDays and are matched by year and day of year.
     */
    private val exceptionDates = mutableListOf<Calendar>()
    /**
     * Single blocked dates on weekdays that are not in weekDays, either tapped or loaded from the
     * vehicle calendar.
     */
    private val unavailableDates = mutableListOf<Calendar>()
    private var reservedDates = mutableListOf<Calendar>()
    /**
     * Inflated and attached to this layout, so findViewById on this view also reaches the weekday
     * labels, whose ids come from the calendar library's R.
     */
    private val binding = CalendarAvailabilityBinding.inflate(LayoutInflater.from(context), this, true)

    // 1 when the displayed week starts on Sunday, otherwise 0
    private val firstDayOfWeekOffset: Int
        get() = if (binding.calendarView.currentPageDate.firstDayOfWeek != Calendar.SUNDAY) 0 else 1


    /**
     * Adds the weekday and then selects every matching date between the calendar's minimum and
     * maximum date. Each of those dates is cleared from both exceptionDates and unavailableDates,
     * so a newly blocked weekday starts with no exceptions.
     */
    private fun selectWeekDay(day: Int) {
        weekDays.add(day)
        // The date range is walked and the lists are updated on Main, where the calendar view and
        // the tap handlers also run.
        MainScope().launch {
            val days = CalendarUtils.getDatesRange(
                binding.calendarView.minimumDate,
                binding.calendarView.maximumDate
            )
            // Starts from a copy of the current selection, so dates that were already selected
            // stay selected.
            val selectedDays = binding.calendarView.selectedDates.toMutableList()

            days.forEach { calendar ->
                if (calendar[Calendar.DAY_OF_WEEK] == day) {
                    selectedDays.add(calendar)
                    // Only the first matching entry in each list is removed for each date.
                    val indexOfException = findExceptionIndex(calendar)
                    if (indexOfException > -1)
                        exceptionDates.removeAt(indexOfException)
                    val indexOfUnavailableDate = findUnavailableIndex(calendar)
                    if (indexOfUnavailableDate > -1) {
                        unavailableDates.removeAt(indexOfUnavailableDate)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                binding.calendarView.setSelectedDates(selectedDays)
            }
        }
    }

    /**
     * Walks only the dates that are currently selected, not the whole range. It drops those on
     * this weekday from the selection and from both lists.
     */
    private fun deselectWeekDay(enabledDay: Int) {
        weekDays.remove(enabledDay)

        val selectedDays = binding.calendarView.selectedDates
        // A separate copy is edited so that the list being iterated is not changed during forEach.
        val newSelectedDays = binding.calendarView.selectedDates.toMutableList()

        selectedDays.forEach { calendar ->
            if (calendar[Calendar.DAY_OF_WEEK] == enabledDay) {
                newSelectedDays.remove(calendar)
                val idxOfDateInUnavailable = findUnavailableIndex(calendar)
                if (idxOfDateInUnavailable > -1) {
                    unavailableDates.removeAt(idxOfDateInUnavailable)
                }
                val idxOfDateInExceptions = findExceptionIndex(calendar)
                if (idxOfDateInExceptions > -1) {
                    exceptionDates.removeAt(idxOfDateInExceptions)
                }
            }
        }

        // Exception dates are not in the selection, so the loop above does not reach them. This
        // removes any that remain for the weekday.
        exceptionDates.removeAll { it[Calendar.DAY_OF_WEEK] == enabledDay }
        binding.calendarView.setSelectedDates(newSelectedDays)
    }

    /**
     * With a Sunday-first page the offset is 1, so Calendar.MONDAY (2) becomes 1 and the last label's
     * Calendar.SUNDAY (1) becomes Calendar.SATURDAY (7); otherwise the value is unchanged.
     */
    private fun Int.toAdjustedWeekDay(): Int {
        // For a Saturday label on a Sunday-first page: (7 - 1 + 6) % 7 + 1 = 6.
        return (this - firstDayOfWeekOffset + 6) % 7 + 1
    }

    /**
     * Linear scan that compares year and day of year, so the time of day and Calendar identity are
     * ignored. It returns the first match or -1, and an empty list gives -1 because 0..-1 is
     * empty.
     */
    private fun findExceptionIndex(day: Calendar): Int {
        val year = day[Calendar.YEAR]
        val dayInYear = day[Calendar.DAY_OF_YEAR]
        for (i in 0..exceptionDates.lastIndex) {
            val date = exceptionDates[i]
            val isSameDate =
                date[Calendar.YEAR] == year && date[Calendar.DAY_OF_YEAR] == dayInYear
            if (isSameDate) {
                return i
            }
        }
        return -1
    }

    /**
     * Same matching as findExceptionIndex, applied to unavailableDates.
     */
    private fun findUnavailableIndex(day: Calendar): Int {
        val year = day[Calendar.YEAR]
        val dayInYear = day[Calendar.DAY_OF_YEAR]
        for (i in 0..unavailableDates.lastIndex) {
            val date = unavailableDates[i]
            val isSameDate =
                date[Calendar.YEAR] == year && date[Calendar.DAY_OF_YEAR] == dayInYear
            if (isSameDate) {
                return i
            }
        }
        return -1
    }

    /**
     * weekDays holds Calendar DAY_OF_WEEK numbers, so the values are compared directly.
     */
    private fun containsWeekDay(day: Calendar): Boolean {
        return weekDays.contains(day.get(Calendar.DAY_OF_WEEK))
    }

    private fun initListeners() {
        binding.calendarView.setStrokeSelectedDays(true)

        // Each label's adjusted weekday number is computed once, from the page shown when the
        // listeners are set.
        findViewById<TextView>(R.id.mondayLabel).bindWeekDayLabel(Calendar.MONDAY.toAdjustedWeekDay())
        findViewById<TextView>(R.id.tuesdayLabel).bindWeekDayLabel(Calendar.TUESDAY.toAdjustedWeekDay())
        findViewById<TextView>(R.id.wednesdayLabel).bindWeekDayLabel(Calendar.WEDNESDAY.toAdjustedWeekDay())
        findViewById<TextView>(R.id.thursdayLabel).bindWeekDayLabel(Calendar.THURSDAY.toAdjustedWeekDay())
        findViewById<TextView>(R.id.fridayLabel).bindWeekDayLabel(Calendar.FRIDAY.toAdjustedWeekDay())
        findViewById<TextView>(R.id.saturdayLabel).bindWeekDayLabel(Calendar.SATURDAY.toAdjustedWeekDay())
        findViewById<TextView>(R.id.sundayLabel).bindWeekDayLabel(Calendar.SUNDAY.toAdjustedWeekDay())
        // When a tapped day's weekday is blocked, the tap toggles the day as an exception.
        // Otherwise it toggles the day as an unavailable date, and a second tap on the same day
        // removes it again.
        binding.calendarView.setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(day: EventDay) {
                if (containsWeekDay(day.calendar)) {
                    val index = findExceptionIndex(day.calendar)
                    if (index > -1) {
                        exceptionDates.removeAt(index)
                    } else {
                        exceptionDates.add(day.calendar)
                    }
                } else {
                    val index = findUnavailableIndex(day.calendar)
                    if (index > -1) {
                        unavailableDates.removeAt(index)
                    } else {
                        unavailableDates.add(day.calendar)
                    }
                }
            }
        })
    }

    /**
     * Decides from weekDays before the toggle, so the colour set here shows the state after the
     * click.
     */
    private fun TextView.bindWeekDayLabel(weekDay: Int) = setOnClickListener {
        if (weekDays.contains(weekDay)) {
            this.setTextColor(getThemeColor(this@AvailabilityCalendar.context, normalDayColor))
            this@AvailabilityCalendar.deselectWeekDay(weekDay)
        } else {
            this.setTextColor(getThemeColor(this@AvailabilityCalendar.context, selectedDayColor))
            this@AvailabilityCalendar.selectWeekDay(weekDay)
        }
    }

    /**
     * Dates are converted to unix intervals, and each weekday number is converted to a day of week
     * and then to an interval.
     */
    fun getVehicleCalendarUpdate(): VehicleCalendarUpdate {
        return VehicleCalendarUpdate(
            unavailableDates = unavailableDates.map { it.toDateUnixInterval() },
            unavailableDayOfWeek = weekDays.map { it.toDayOfWeek().toDayOfWeekInterval() },
            exceptionDates = exceptionDates.map { it.toDateUnixInterval() }
        )
    }

    /**
     * Labels and the day listener can only be looked up once the view hierarchy is inflated.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initListeners()
    }

    fun setVehicleCalendar(vehicleCalendar: VehicleCalendar?) {
        // A null calendar leaves all state and the display unchanged.
        if (vehicleCalendar == null) return

        val daysInRange = getDatesInRange(
            binding.calendarView.minimumDate,
            binding.calendarView.maximumDate
        )
        // Times are cleared so that reserved dates line up with the calendar's day cells.
        val reservedDates = vehicleCalendar.reservationDates
            .map {
                dateToCalendar(it).clearTime()
            }.toMutableList()

        binding.calendarView.setDisabledDays(reservedDates)
        binding.calendarView.setRentedDays(reservedDates)
        // Replaces the stored reserved list, unlike the other lists, which are appended to below.
        this.reservedDates = reservedDates

        // Converted to Calendar day numbers, the same numbering used by weekDays and by the
        // DAY_OF_WEEK filter below.
        val disabledWeekDays = vehicleCalendar.disabledWeekDays
            .flatMap { it.toDaysOfWeek() }
            .map { it.toCalendarDays() }
        weekDays.addAll(disabledWeekDays)

        // Each label is coloured as selected when its adjusted weekday is now in weekDays.
        findViewById<TextView>(R.id.mondayLabel).setTextColor(
            getThemeColor(context, if (weekDays.contains(Calendar.MONDAY.toAdjustedWeekDay())) selectedDayColor else normalDayColor)
        )
        findViewById<TextView>(R.id.tuesdayLabel).setTextColor(
            getThemeColor(context, if (weekDays.contains(Calendar.TUESDAY.toAdjustedWeekDay())) selectedDayColor else normalDayColor)
        )
        findViewById<TextView>(R.id.wednesdayLabel).setTextColor(
            getThemeColor(context, if (weekDays.contains(Calendar.WEDNESDAY.toAdjustedWeekDay())) selectedDayColor else normalDayColor)
        )
        findViewById<TextView>(R.id.thursdayLabel).setTextColor(
            getThemeColor(context, if (weekDays.contains(Calendar.THURSDAY.toAdjustedWeekDay())) selectedDayColor else normalDayColor)
        )
        findViewById<TextView>(R.id.fridayLabel).setTextColor(
            getThemeColor(context, if (weekDays.contains(Calendar.FRIDAY.toAdjustedWeekDay())) selectedDayColor else normalDayColor)
        )
        findViewById<TextView>(R.id.saturdayLabel).setTextColor(
            getThemeColor(context, if (weekDays.contains(Calendar.SATURDAY.toAdjustedWeekDay())) selectedDayColor else normalDayColor)
        )
        findViewById<TextView>(R.id.sundayLabel).setTextColor(
            getThemeColor(context, if (weekDays.contains(Calendar.SUNDAY.toAdjustedWeekDay())) selectedDayColor else normalDayColor)
        )

        // Every date in the calendar's range that falls on a blocked weekday.
        val disabledDatesByWeekDays = daysInRange
            .filter { disabledWeekDays.contains(it[Calendar.DAY_OF_WEEK]) }
            .map { it.clearTime() }
        val unavailableDates = vehicleCalendar.unavailableDates
            .flatMap { it.toCalendarDates() }
            .map { it.clearTime() }
        val exceptionDates = vehicleCalendar.exceptionDates
            .flatMap { it.toCalendarDates() }
            .map { it.clearTime() }


        this.exceptionDates.addAll(exceptionDates)
        this.unavailableDates.addAll(unavailableDates)

        // The selection is the blocked-weekday dates plus the unavailable dates, minus any day
        // that is also an exception. For example, if Tuesdays are blocked and one Tuesday is an
        // exception, that Tuesday stays unselected.
        val selectedDates = (disabledDatesByWeekDays + unavailableDates)
            .filterNot { it.containsSameDay(exceptionDates) }
        binding.calendarView.setSelectedDates(selectedDates.toMutableList())
    }

    /**
     * Theme attribute ids, resolved to colours through getThemeColor when a label is painted.
     */
    companion object {
        private val normalDayColor =
            cz.telsatia.smilecarweb.design.colors.R.attr.color_surfaces_surface_secondary_on_surface_secondary_normal_active
        private val selectedDayColor =
            cz.telsatia.smilecarweb.design.colors.R.attr.color_additional_state_on_surface_critical_active_dark
    }
}
