/*
 * Moshi adapter that reads and writes LocalDate as yyyy-MM-dd text, with a fallback to today's
 * date when parsing fails.
 */
package cz.telsatia.smilecarweb.data.remote

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import logging.Logger2.AppLogger

class LocalDateAdapter {
    @FromJson
    fun fromJson(value: String): LocalDate {
        return formatToLocalDate(value)
    }

    @ToJson
    fun toJson(value: LocalDate): String {
        return formatToString(value)
    }

    /**
     * Any parse failure, such as a wrong pattern or an impossible day, is logged and becomes
     * LocalDate.now(), so one bad field does not stop the rest of the JSON from decoding.
     */
    private fun formatToLocalDate(value: String): LocalDate {
        return try {
            (LocalDate.parse(value, DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)) ?: LocalDate.now())
        } catch (e: Exception) {
            AppLogger.e(e)
            LocalDate.now()
        }
    }

    private fun formatToString(value: LocalDate): String {
        // The same pattern as the parser, so the written value parses back to the same date.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
        formatter.withZone(ZoneId.of("UTC").normalized())
        return value.format(formatter)
    }
}
