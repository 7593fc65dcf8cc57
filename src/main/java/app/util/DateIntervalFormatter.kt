package app.util

import android.content.Context
import cz.telsatia.smilecarweb.data.model.DateInterval
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale

/**
 * Texts for a rental interval: "start – end", each with its date and time in the device's locale.
 */
object DateIntervalFormatter {

    /**
     * Only the known end is shown when the other is missing; [empty] is returned when both are.
     */
    @JvmStatic
    fun format(interval: DateInterval, context: Context, empty: String): String = format(interval, empty)

    /** "start – end", or the one end that is set, or [empty]. */
    fun format(interval: DateInterval, empty: String): String {
        val from = interval.from?.let(::formatPoint)
        val to = interval.to?.let(::formatPoint)
        return when {
            from != null && to != null -> "$from – $to"
            else -> from ?: to ?: empty
        }
    }

    @JvmStatic
    fun formatYear(date: Date): String = formatYear(date, Locale.getDefault())

    private fun formatPoint(date: Date): String =
        DateConverter.toLocalDateTime(date).formatDateTimeDefault(FormatStyle.MEDIUM, FormatStyle.SHORT)
}
