/*
 * Combines three analytics contracts into one sink type. Its nested helper forwards an event,
 * together with the sink, to AnalyticsEventLogger's static dispatcher.
 */
package app.analytics.events;

import app.analytics.AnalyticsTracker;
import app.analytics.EventReporter;

public interface EventSink extends AnalyticsTracker, AnalyticsEventLogger, EventReporter {
    abstract class EventSinkHelper {
        public static void delegateEvent(EventSink sink, AnalyticsEventLogger.Event event) {
            AnalyticsEventLogger.EventDispatch.dispatchEvent(sink, event);
        }
    }
}
