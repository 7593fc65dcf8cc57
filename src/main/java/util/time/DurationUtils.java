/*
 * Converts a Kotlin Duration's raw long to fractional milliseconds with microsecond precision.
 */
package util.time;

import kotlin.time.Duration;

public abstract class DurationUtils {

    public static final double toMilliseconds(long duration) {
        return Duration.getInWholeMicroseconds_impl(duration) / 1000.0;
    }
}
