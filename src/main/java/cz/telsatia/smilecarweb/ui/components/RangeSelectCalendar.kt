/*
 * A date-range picker view that keeps a CalendarData model and a calendar widget in step and
 * reports each outcome to a DialogCallbacks holder. A day tap goes to selectDay, which lets the
 * model update its range, checks the result in validateSelection and then redraws every field and
 * the widget's selection from the model in refreshUi. Setting calendarData seeds the start and end
 * times, redraws, and scrolls the widget to the start day; it must be set before any tap or time
 * click, because the getter throws until then. Times are chosen in TimePickerFragment dialogs
 * found by tag, and a Handler runs the one-second delayed clears that each new tap or detach
 * cancels.
 */
package cz.telsatia.smilecarweb.ui.components

import android.app.TimePickerDialog.OnTimeSetListener
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.databinding.RangeSelectCalendarBinding
import app.util.booleanOrFalse
import app.util.calendarToDate
import app.util.clearTime
import app.util.formatCalendarMedium
import app.util.formatDateMedium
import app.util.isToday
import app.util.toCalendar
import cz.telsatia.smilecarweb.data.ui.CalendarData
import cz.telsatia.smilecarweb.data.ui.CalendarState
import cz.telsatia.smilecarweb.data.ui.OrderCalendarData
import cz.telsatia.smilecarweb.data.ui.ProlongCalendarData
import cz.telsatia.smilecarweb.data.ui.UsageType
import cz.telsatia.smilecarweb.design.l10n.R
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import java.util.Calendar
import org.joda.time.LocalTime

/**
 * Only the XML constructor exists, so the view is built by inflation, and onFinishInflate then
 * wires its listeners.
 */
class RangeSelectCalendar(mContext: Context, mAttrs: AttributeSet) : FrameLayout(mContext, mAttrs) {

    private val binding = RangeSelectCalendarBinding.inflate(LayoutInflater.from(context), this, true)

    private var calendarDataValue: CalendarData? = null

    /**
     * Throws UninitializedPropertyAccessException on read until a value is set. Setting it runs
     * applyInitialTimes before refreshUi so the redraw shows the seeded times, then
     * applyInitialDate scrolls the widget to the start day.
     */
    var calendarData: CalendarData
        get() = calendarDataValue ?: throw UninitializedPropertyAccessException("calendarData")
        set(value) {
            calendarDataValue = value
            applyInitialTimes()
            refreshUi()
            applyInitialDate()
        }

    /**
     * Runs the one-second delayed clears; selectDay and onDetachedFromWindow drop every pending
     * message, so a stale clear never wipes a newer tap or touches a detached view.
     */
    private val handler = Handler()

    /**
     * Outcomes of validateSelection; only one holder is kept, and setDialogCallbacks replaces it.
     */
    interface DialogCallbacks {
        fun onSelectionCleared()
        fun onSelectionConfirmed(selected: List<Calendar>)
        fun onDisabledDaysSelected()
        fun onBelowMinDays(minDays: Int)
        fun onAboveMaxDays(maxDays: Int)
    }

    private var dialogCallbacks: DialogCallbacks? = null
    private var timeRangeListener: TimeRangeListener? = null

    /**
     * Stays at 8:00 until calendarData supplies a time; the private setter redraws the field, and
     * changes go through applyTimeFrom so the listener hears them.
     */
    var timeFrom = TimeOfDay(8, 0)
        private set(value) {
            field = value
            updateTimeFromView()
        }

    var timeTo = TimeOfDay (18 , 0)
        private set(value) {
            field = value
            updateTimeToView()
        }

    /**
     * Value type for an hour and minute, equal when both match; the hash for 8:30 is 31*8+30 =
     * 278, and toString pads the hour to give 08:30.
     */
    class TimeOfDay(val hour: Int, val minute: Int) {
        fun toLocalTime(): LocalTime = LocalTime(hour, minute)
        override fun toString(): String = toLocalTime().toString("HH:mm")
        override fun equals(other: Any?): Boolean = other is TimeOfDay && hour == other.hour && minute == other.minute
        override fun hashCode(): Int = 31 * hour.hashCode() + minute.hashCode()
    }

    fun interface TimeRangeListener {
        fun onTimeRangeChanged(from: TimeOfDay, to: TimeOfDay)
    }

    /**
     * The listener always receives both current times, not just the end that changed.
     */
    private fun applyTimeFrom(hour: Int, minute: Int) {
        timeFrom = TimeOfDay(hour, minute)
        timeRangeListener?.onTimeRangeChanged(timeFrom, timeTo)
        updateTimeFromView()
    }

    private fun applyTimeTo(hour: Int, minute: Int) {
        timeTo = TimeOfDay(hour, minute)
        timeRangeListener?.onTimeRangeChanged(timeFrom, timeTo)
        updateTimeToView()
    }

    /**
     * Unpadded hour and two-digit minute, so hour 8 and minute 5 show as 8:05, unlike
     * TimeOfDay.toString.
     */
    private fun setTimeText(editText: EditText, hour: Int, minute: Int) {
        editText.setText(String.format("%d:%02d", hour, minute))
    }

    private fun refreshUi() {
        // Returns before any data is set, as happens when setupListeners calls this from
        // onFinishInflate.
        calendarDataValue ?: return
        applyDateLimits()

        updateStartText()
        updateEndText()
        updateTimeFromView()
        updateTimeToView()
        applyDisabledDays()
        applyCalendarDays()
        updateCalendarDays()
        updateHintVisibility()
        updateSaveState()

        // Clearing first makes the widget's selection exactly the model's range, dropping days
        // that are no longer in it.
        binding.calendarView.clearSelectedDays()
        binding.calendarView.setSelectedDates(calendarData.selectedDaysRange.toList())
    }

    private fun updateStartText() {
        val view = binding.startDateInput
        // For prolong types the start is the existing trip start and the field is disabled;
        // isProlong must mean the data is a ProlongCalendarData, or the cast throws.
        val text = if (calendarData.calendarType.isProlong) {
            formatDateMedium((calendarData as ProlongCalendarData).tripFrom.toDate())
        } else if (calendarData.selectedDaysRange.firstOrNull() != null) {
            calendarData.selectedDaysRange.firstOrNull()?.let { formatCalendarMedium(it) }
        } else {
            context.getString(R.string.calendar_beginning)
        }
        view.setText(text)
        binding.startDateLayout.isEnabled = !calendarData.calendarType.isProlong
    }

    private fun updateEndText() {
        binding.endDateInput.setText(when (calendarData.calendarState) {
            CalendarState.FIRST_DAY_SELECTED -> {
                if (calendarData.calendarType.isProlong) {
                    formatDateMedium((calendarData as ProlongCalendarData).tripTo.toDate())
                } else context.getString(R.string.calendar_end)
            }
            // Only a full range shows its last day; an empty or one-day selection shows the trip
            // end for prolong types or the end placeholder otherwise.
            CalendarState.RANGE_SELECTED -> calendarData.selectedDaysRange.lastOrNull()?.let { formatCalendarMedium(it) }
            CalendarState.EMPTY -> {
                if (calendarData.calendarType.isProlong) {
                    formatDateMedium((calendarData as ProlongCalendarData).tripTo.toDate())
                } else context.getString(R.string.calendar_end)
            }
        })
    }

    private fun updateHintVisibility() {
        binding.rangeLabel.visibility = when (calendarData.calendarState) {
            CalendarState.EMPTY -> {
                binding.rangeLabel.text = context.getString(R.string.calendar_selectt_first_day)
                View.VISIBLE
            }
            CalendarState.FIRST_DAY_SELECTED -> {
                binding.rangeLabel.setText(R.string.calendar_selecte_last_day)
                View.VISIBLE
            }
            // INVISIBLE rather than GONE keeps the label's space, so the calendar does not shift
            // when a range completes.
            CalendarState.RANGE_SELECTED -> View.INVISIBLE
        }
    }

    private fun updateCalendarDays() {
        binding.calendarView.setCalendarDays(calendarData.calendarDays)
    }

    private fun updateSaveState() {
        if (calendarData.calendarState == CalendarState.RANGE_SELECTED) {
            val selectedDate = calendarData.selectedDaysRange.firstOrNull()?.let { calendarToDate(it) }
            selectedDate?.isToday().booleanOrFalse()
        }
    }

    private fun updateTimeFromView() {
        setTimeText(binding.durationInput, timeFrom.hour, timeFrom.minute)
        binding.durationLayout.isEnabled = !calendarData.calendarType.isProlong
    }

    private fun updateTimeToView() {
        setTimeText(binding.noteInput, timeTo.hour, timeTo.minute)
    }

    /**
     * Decides what a tap means from the state the model reached after updateRange. A range that
     * fails a day-count check is reported and cleared one second later, so the selection stays
     * visible briefly, while a range with disabled days is cleared at once.
     */
    private fun validateSelection() {

        when (calendarData.calendarState) {
            // The delayed clear reports onSelectionCleared again when it runs.
            CalendarState.EMPTY -> {
                clearSelection()
                dialogCallbacks?.onSelectionCleared()
                handler.postDelayed({ clearSelection() }, 1000)
            }

            // A single day already counts as a choice for non-prolong types, while for prolong
            // types it is reported as cleared.
            CalendarState.FIRST_DAY_SELECTED -> {
                if (!calendarData.calendarType.isProlong) {
                dialogCallbacks?.onSelectionConfirmed(calendarData.selectedDaysRange.toList())
                } else if (calendarData.calendarState == CalendarState.FIRST_DAY_SELECTED && calendarData.calendarType.isProlong) {
                    dialogCallbacks?.onSelectionCleared()
                }
            }

            CalendarState.RANGE_SELECTED -> {
            when (calendarData.calendarState) {
                CalendarState.RANGE_SELECTED -> {
                    if (calendarData.calendarType.isProlong) {
                        dialogCallbacks?.onSelectionConfirmed(calendarData.selectedDaysRange.toList())
                    } else {
                        // Checks run in the order disabled, minimum, maximum, and the first
                        // failure wins; with minDays 3 and maxDays 7, a two-day range reports
                        // onBelowMinDays(3) and a ten-day range reports onAboveMaxDays(7).
                        val disabledSelected = calendarData.selectedDaysRange.any { it in calendarData.disabledDays }

                        when {
                            disabledSelected -> {
                                clearSelection()
                                dialogCallbacks?.onDisabledDaysSelected()
                                handler.postDelayed({ clearSelection() }, 1000)
                            }
                            !isWithinMinDays(calendarData.selectedDaysRange) -> {
                                dialogCallbacks?.onBelowMinDays(calendarData.vehicleCalendar.minDays)
                                handler.postDelayed({ clearSelection() }, 1000)
                            }
                            !isWithinMaxDays(calendarData.selectedDaysRange) -> {
                                dialogCallbacks?.onAboveMaxDays(calendarData.vehicleCalendar.maxDays)
                                handler.postDelayed({ clearSelection() }, 1000)
                            }

                            else -> {
                                dialogCallbacks?.onSelectionConfirmed(calendarData.selectedDaysRange.toList())
                            }
                        }
                    }
                }
                CalendarState.FIRST_DAY_SELECTED -> {
                        if (calendarData.calendarType == UsageType.SEARCH) {
                            dialogCallbacks?.onSelectionConfirmed(calendarData.selectedDaysRange.toList())
                        }
                    }
                CalendarState.EMPTY -> {}

                }
            }
        }
    }

    /**
     * Clears the widget and the model, redraws, and reports onSelectionCleared; it is public so
     * the owner can reset the picker.
     */
    fun clearSelection() {
        binding.calendarView.clearSelectedDays()
        calendarData.clearSelectedRange()
        refreshUi()
        dialogCallbacks?.onSelectionCleared()
    }

    // A max of 0 means there is no upper limit
    private fun isWithinMaxDays(selectedDays: Set<Calendar>): Boolean {
        // With maxDays 0 a 30-day set passes, while with maxDays 14 the same set fails.
        return selectedDays.size <= calendarData.vehicleCalendar.maxDays || calendarData.vehicleCalendar.maxDays == 0
    }

    private fun isWithinMinDays(selectedDays: Set<Calendar>): Boolean {
        // Compares the number of days in the set, so a minDays of 0 or 1 lets any non-empty range
        // pass.
        return selectedDays.size >= calendarData.vehicleCalendar.minDays
    }

    /**
     * Order data sets each end only when present, while prolong data sets both; each call notifies
     * the time listener, and other data types keep the current times.
     */
    private fun applyInitialTimes() {
        when (val data = calendarData) {
            is OrderCalendarData -> {
                data.orderFrom?.let {  applyTimeFrom(it.hourOfDay, it.minuteOfHour) }
                data.orderTo?.let { applyTimeTo(it.hourOfDay, it.minuteOfHour) }
            }

            is ProlongCalendarData -> {
                applyTimeFrom(data.tripFrom.hourOfDay, data.tripFrom.minuteOfHour)
                applyTimeTo(data.tripTo.hourOfDay, data.tripTo.minuteOfHour)
            }
        }
    }

    /**
     * Scrolls the widget to the start day with its time cleared; order data without orderFrom
     * leaves the view where it is.
     */
    private fun applyInitialDate() {
        when (val data = calendarData) {
            is OrderCalendarData -> data.orderFrom?.let {
                binding.calendarView.setDate(it.toCalendar().clearTime()) }

            is ProlongCalendarData -> binding.calendarView.setDate(data.tripFrom.toCalendar().clearTime())

        }
    }

    fun setDialogCallbacks(callbacks: DialogCallbacks) {
        dialogCallbacks = callbacks
    }

    fun setOnTimeRangeChangedListener(listener: TimeRangeListener) {
        timeRangeListener = listener
    }

    /**
     * Listeners are attached here, once the bound layout exists.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setupListeners()
    }

    override fun onDetachedFromWindow() {
        // Drops pending delayed clears so none runs after the view leaves the window.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    private fun setupListeners() {
        setupTimeFromClick()
        setupTimeToClick()
        setupDayClickListener()
        refreshUi()
    }

    private fun applyDateLimits() {
        calendarData
            .run {
                binding.calendarView.setMinimumDate(calendarData.minCalendarDate)
                binding.calendarView.setMaximumDate(calendarData.maxCalendarDate)
            }
    }

    private fun applyCalendarDays() {
        calendarData.run{
            binding.calendarView.setCalendarDays(calendarData.calendarDays)
        }
    }

    private fun applyDisabledDays() {
        calendarData.run {
            binding.calendarView.setDisabledDays(calendarData.disabledDays)
        }
    }

    /**
     * Falls back to the host activity's manager when none is set; if the context is not a
     * FragmentActivity the value stays null and the time fields do nothing on click.
     */
    var mFragmentManager: FragmentManager? = null
        get() = field ?: (context as? FragmentActivity)?.supportFragmentManager
        set(value) {
            field = value
            // A picker rebuilt by the system after rotation or process death has lost its listener,
            // so it gets its own again.
            (value?.findFragmentByTag("TimeFromPicker") as? TimePickerFragment)?.timeSetListener =
                OnTimeSetListener { _, hourOfDay, minute -> applyTimeFrom(hourOfDay, minute) }
            (value?.findFragmentByTag("TimeToPicker") as? TimePickerFragment)?.timeSetListener =
                OnTimeSetListener { _, hourOfDay, minute -> applyTimeTo(hourOfDay, minute) }
        }

    private fun setupTimeFromClick() {
        binding.durationInput.setOnClickListener { showTimeFromPicker(it) }
    }

    private fun setupTimeToClick() {
        binding.noteInput.setOnClickListener { showTimeToPicker(it) }
    }

    private fun setupDayClickListener() {
        binding.calendarView.setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(eventDay: EventDay) {
                selectDay(eventDay.calendar)
            }
        })
    }

    /**
     * Cancels pending clears first so the timer of an earlier failed selection cannot wipe this
     * tap, then updates the model, validates and redraws.
     */
    private fun selectDay(day: Calendar) {
        handler.removeCallbacksAndMessages(null)
        calendarData.updateRange(day)
        validateSelection()
        refreshUi()
    }

    private fun showTimeFromPicker(view: View) {
        // The start time is fixed for prolong types, matching the disabled field in
        // updateTimeFromView.
        if(calendarData.calendarType.isProlong) { return }
        mFragmentManager?.let { fm ->
            val fragment = TimePickerFragment.newInstance(
                OnTimeSetListener { _, hourOfDay, minute ->
                    applyTimeFrom(hourOfDay, minute)
                },
                timeFrom.hour,
                timeFrom.minute
            )
            // Each picker has its own tag, so a rebuilt one gets its own listener again.
            fragment.show(fm, "TimeFromPicker")
        }
    }

    /**
     * There is no prolong check here, so the end time stays editable in every usage type.
     */
    private fun showTimeToPicker(view: View) {
        // Opens at the current end time, and the chosen time goes through applyTimeTo.
        mFragmentManager?.let { fm ->
            val fragment = TimePickerFragment.newInstance(
                OnTimeSetListener { _, hourOfDay, minute ->
                    applyTimeTo(hourOfDay, minute)
                },
                timeTo.hour,
                timeTo.minute
            )
            fragment.show(fm, "TimeToPicker")
        }
    }
}
