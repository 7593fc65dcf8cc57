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
        // An offset with a colon (+00:00), which fromJson's ISO_OFFSET_DATE_TIME reads back. The
        // value is in the device zone, as fromJson gives it; it is written in UTC.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.ENGLISH)
        return value.atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneId.of("UTC")).format(formatter)
    }
}
