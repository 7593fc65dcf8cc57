/*
 * Clock backed by System.currentTimeMillis: wall time in milliseconds since the epoch.
 */
package locale;

public final class SystemClock implements Clock {

    @Override
    public long getTimeMillis() {
        return java.lang.System.currentTimeMillis();
    }
}
