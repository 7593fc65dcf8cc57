package app.analytics;

import app.util.CollectionUtilsKt;

import java.util.EnumSet;
import java.util.Map;

// Interface abstracting a data sink for application events.
public interface EventSink {
    // Logs an event with the given name.
    void logEvent(String event, EnumSet<AnalyticsProvider> optInto, Map<String, Object> options);
    // Tracks an event using the given data.
    void trackEvent(EventData data);

    // Kotlin callers name it track.
    default void track(EventData data) {
        trackEvent(data);
    }

    public abstract class EventSinkDefaults {
        public static void trackEventDefault(EventSink instance, EventData action) {
            // Forwards the name and providers unchanged; the params pass through
            // filterNotNullValues first.
            instance.logEvent(action.getName(), action.getProviders(), CollectionUtilsKt.filterNotNullValues(action.getParams()));
        }
    }
}
