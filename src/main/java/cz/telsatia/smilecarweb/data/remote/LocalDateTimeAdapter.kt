package cz.telsatia.smilecarweb.data.remote

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import logging.Logger2.AppLogger

class LocalDateTimeAdapter {
    @FromJson
    fun fromJson(value: String): LocalDateTime {
        return formatToLocalDateTime(value)
    }

    @ToJson
    fun toJson(value: LocalDateTime): String {
        return formatToString(value)
    }

    /**
     * Input must carry an offset. It is converted to the device zone before the offset is dropped.
     * For example, 10:00+02:00 becomes 08:00 on a UTC device. On failure the error is logged and
     * the current time is returned.
     */
    private fun formatToLocalDateTime(value: String): LocalDateTime {
        return try {
            (ZonedDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME) ?: ZonedDateTime.now())
                .withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
        } catch (e: Exception) {
            AppLogger.e(e)
            LocalDateTime.now()
        }
    }

    private fun formatToString(value: LocalDateTime): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.ENGLISH)
        formatter.withZone(ZoneId.of("UTC").normalized())
        return value.format(formatter)
    }
}
