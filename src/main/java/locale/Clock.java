/*
 * Source of the current time in milliseconds, so callers can swap clocks.
 */
package locale;

public interface Clock {

    long getTimeMillis();
}
