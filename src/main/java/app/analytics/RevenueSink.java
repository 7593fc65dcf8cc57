package app.analytics;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Map;

// Represents an analytics sink that tracks revenue.
public interface RevenueSink extends EventSink {
    // Tracks the given revenue amounts.
    void trackRevenue(BigDecimal amounts, Currency currency, Map<String, ? extends Object> optional);

    public abstract class RevenueSinkDefaults {
        /**
         * Forwards to EventSink's default, so trackEvent behaves the same for revenue sinks.
         */
        public static void trackEventDefault(RevenueSink instance, EventData action) {
            EventSink.EventSinkDefaults.trackEventDefault(instance, action);
        }
    }
}
