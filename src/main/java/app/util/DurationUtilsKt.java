/*
 * Converts millisecond durations into fractional seconds, minutes and hours as floats, and unboxes
 * nullable longs.
 */
package app.util;

public abstract class DurationUtilsKt {
    public static final long unboxOrZero(Long value) {
        // A null value counts as zero.
        return value != null ? value : 0L;
    }

    public static final float toHours(long millis) {
        // Division happens in float, e.g. 5,400,000 ms is 5400 s, then 90 min, then 1.5 h.
        return DurationUtilsKt.toMinutes(millis) / 60;
    }

    public static final float toMinutes(long millis) {
        return DurationUtilsKt.toSeconds(millis) / 60;
    }

    public static final float toSeconds(long millis) {
        return (float)((double)millis * 0.001);
    }
}
