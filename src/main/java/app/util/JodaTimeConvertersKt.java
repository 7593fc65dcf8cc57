/*
 * Converts a Joda DateTime into a java.time LocalDateTime at the device's default zone.
 */
package app.util;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.TimeZone;

import org.joda.time.DateTime;

public abstract class JodaTimeConvertersKt {
    public static final LocalDateTime toLocalDateTime(DateTime dateTime) {
        // The instant is rendered in the system default zone, so the zone and offset are dropped
        // from the result.
        return LocalDateTime.from(LocalDateTime.ofInstant(Instant.ofEpochMilli(dateTime.getMillis()), TimeZone.getDefault().toZoneId()));
    }
}
