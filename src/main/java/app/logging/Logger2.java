/*
 * Log sink contract; LogDispatcher checks isEnabled for each level before calling log.
 */
package app.logging;

public interface Logger2 {
    boolean isEnabled(int level);

    void log(int level, String tag, String prefix, String message, Throwable throwable);
}
