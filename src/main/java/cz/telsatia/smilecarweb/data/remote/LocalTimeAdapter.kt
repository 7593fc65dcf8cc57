/*
 * Moshi adapter that reads and writes LocalTime as HH:mm:ss text, with a fallback to the current
 * time when parsing fails.
 */
package cz.telsatia.smilecarweb.data.remote

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import logging.Logger2.AppLogger

class LocalTimeAdapter {
    @FromJson
    fun fromJson(value: String): LocalTime {
        return formatToLocalTime(value)
    }

    @ToJson
    fun toJson(value: LocalTime): String {
        return formatToString(value)
    }

    /**
     * The pattern needs seconds, so a value such as 10:30 without them fails and is logged and
     * replaced by LocalTime.now().
     */
    private fun formatToLocalTime(value: String): LocalTime {
        return try {
            (LocalTime.parse(value, DateTimeFormatter.ofPattern("HH:mm:ss", Locale.ENGLISH)) ?: LocalTime.now())
        } catch (e: Exception) {
            AppLogger.e(e)
            LocalTime.now()
        }
    }

    private fun formatToString(value: LocalTime): String {
        // The same pattern as the parser, so the written value reads back unchanged.
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss", Locale.ENGLISH)
        formatter.withZone(ZoneId.of("UTC").normalized())
        return value.format(formatter)
    }
}
