@file:JvmName("DateIntervalFormatter")

package app.util

import android.content.Context
import cz.telsatia.smilecarweb.data.model.DateInterval

/**
 * The interval as "start – end" in the short date and time format of the context's locale, or
 * [fallback] while either end is missing.
 */
@JvmName("format")
fun DateInterval.toDisplayText(context: Context, fallback: String): CharSequence {
    val start = from ?: return fallback
    val end = to ?: return fallback
    val locale = context.resources.configuration.locales[0]
    return "${formatDateTime(start, locale)} – ${formatDateTime(end, locale)}"
}
