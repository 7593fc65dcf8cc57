/*
 * Shorthand readers for Calendar fields; month stays zero-based, so January is 0.
 */
package calendarutil

import java.util.Calendar

val Calendar.year: Int
    get() = get(Calendar.YEAR)

/**
 * Zero-based, as Calendar.MONTH.
 */
val Calendar.month: Int
    get() = get(Calendar.MONTH)
