/*
 * Sends each log call to every registered logger that accepts its level; the HashSet keeps one
 * copy of each logger and gives no fixed order.
 */
package app.logging;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class LogDispatcher {
    private final Set<Logger2> loggers = new HashSet<>();

    public final void log(int level, Throwable throwable, Function0<String> message) {
        try {
            for (Logger2 logger : this.loggers) {
                if (logger.isEnabled(level)) {
                    // The message function runs again for each logger that accepts the entry.
                    logger.log(level, "MoEngage", "", message.invoke(), throwable);
                }
            }
        } catch (Exception exception) {
        }
    }

    public final void addLogger(Logger2 logger) {
        try {
            this.loggers.add(logger);
        } catch (Exception exception) {
        }
    }
}
