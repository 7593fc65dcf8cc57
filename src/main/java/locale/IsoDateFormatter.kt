/*
 * Keeps one English-locale formatter for ISO-style timestamps whose zone is a numeric offset such
 * as +0100.
 */
package locale

import java.text.SimpleDateFormat
import java.util.Locale

internal class IsoDateFormatter(private val source: SearchAttributes) : DateFormatter {
    private companion object {
        private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
    }
}
