package cz.telsatia.smilecarweb.data.ui

import calendarutil.month
import calendarutil.year
import app.util.clearTime
import app.util.dateToCalendar
import app.util.getDatesInRange
import com.applandeo.materialcalendarview.CalendarDay
import com.applandeo.materialcalendarview.CalendarUtils
import cz.telsatia.smilecarweb.data.model.VehicleCalendar
import cz.telsatia.smilecarweb.data.model.toCalendarDays
import cz.telsatia.smilecarweb.design.l10n.R
import dateutil.intervalDates
import dateutil.intervalDaysOfWeek
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.DAY_OF_WEEK

/**
 * Abstraktní třída definující základní vlastnosti kalendáře výpůjčky automobilů.
 *
 * Zajišťuje společnou metodu [clearSelectedRange], která vrací výběr kalendáře do jeho výchozího
 * stavu.
 */
sealed class CalendarData {
    /**
     * The setters are internal, so only code in this module can change the selection.
     */
    var selectedDayFrom: Calendar? = null
        internal set
    var selectedDayTo: Calendar? = null
        internal set
    /**
     * Day 0 in a lenient Calendar rolls back to the last day of the previous month. On 15 March
     * this gives the end of February.
     */
    open val minCalendarDate: Calendar =
        Calendar.getInstance().apply { set(DAY_OF_MONTH, 0) }.clearTime()
    /**
     * Months shorter than 31 days roll over. June with day 31 becomes 1 July.
     */
    open val maxCalendarDate: Calendar =
        Calendar.getInstance().apply {
            set(year + 1, month, 31)
        }.clearTime()
    var selectedDaysRange = emptySet<Calendar>()
        internal set

    open var calendarState: CalendarState = CalendarState.EMPTY

    /**
     * A getter, so the full date range is rebuilt on every access, including each read of
     * `disableWeekDates`.
     */
    private val allDays get() = getDatesInRange(minCalendarDate, maxCalendarDate, true)

    fun clearSelectedRange() {
        selectedDayFrom = null
        selectedDayTo = null
        selectedDaysRange = emptySet()
        // Resets to the subclass default rather than to EMPTY.
        calendarState = defaultCalendarState
    }

    abstract val vehicleCalendar: VehicleCalendar

    val disableWeekDates: List<Calendar>
        get() = allDays
            .filter { vehicleCalendar.getDisableWeekDays().contains(it.get(DAY_OF_WEEK)) }
            .map { it.clearTime() }

    abstract val calendarDays: List<CalendarDay>

    abstract val disabledDays: List<Calendar>

    abstract val calendarType: UsageType

    abstract val defaultCalendarState: CalendarState

    abstract fun isDataValid(): Boolean

    /**
     * Empty when `minCalendarDate` is not before the current time.
     */
    open val pastDays: List<Calendar>
        get() = Calendar.getInstance().let { now ->
            takeIf { minCalendarDate.before(now) }
                ?.let { CalendarUtils.getDatesRange(minCalendarDate, now) }
                .orEmpty()
        }

    /**
     * Aktualizuje stav výběru uživatele v kalendáři na základě vybraného dne.
     */
    abstract fun updateRange(day: Calendar)
}

/** Vrátí text, který by měl být zobrazen v popisku tlačítka na patičce kalendáře.
 *
 * @return Identifikátor řetězcového zdroje.
 */
fun UsageType.getButtonText() = when (this) {
    UsageType.SEARCH -> R.string.calendar_footer_action_button_search
    UsageType.ORDER -> R.string.calendar_footer_action_button_order
    UsageType.PROLONG -> R.string.prolong_calendar_save_and_continue_button
}

/**
 * Vytvoří seřazený seznam dnů v týdnu (ve formátu [Calendar]), které jsou v kalendáři vozidla
 * zakázány.
 */
fun VehicleCalendar.getDisableWeekDays() = disabledWeekDays.flatMap { it.intervalDaysOfWeek }
    .map { it.toCalendarDays() }
    .sorted()

/**
 * Převede nedostupné intervaly kalendáře vozidla na seřazený seznam dnů bez duplicit.
 */
fun VehicleCalendar.getUnavailableDatesCalendar(): List<Calendar> {
    val home = unavailableDates.flatMap { it.intervalDates }
    // Overlapping intervals produce separate Calendar objects for the same day, so duplicates are
    // compared by `timeInMillis`.
    return home.map { it.clearTime() }.distinctBy { it.timeInMillis }.sortedBy { it.timeInMillis }
}

fun VehicleCalendar.getReservationDatesCalendar(): List<Calendar> {
    val reservationDates = reservationDates.map { dateToCalendar(it).clearTime() }
    return reservationDates.distinctBy { it.timeInMillis }.sortedBy { it.timeInMillis }
}

/**
 * Převede výjimkové intervaly kalendáře vozidla na seřazený seznam dnů bez duplicit.
 */
fun VehicleCalendar.getExceptionDatesCalendar(): List<Calendar> {
    return exceptionDates.flatMap { it.intervalDates }
        .map { it.clearTime() }
        .distinctBy { it.timeInMillis }
        .sortedBy { it.timeInMillis }
}
