package app.analytics;

import java.util.EnumSet;
import java.util.Map;

import kotlin.collections.MapsKt;

// Object encapsulating the data structure for reporting analytics events.
public interface EventData {
    // Event name.
    String getName();
    // Set of enabled analytics providers.
    EnumSet<AnalyticsProvider> getProviders();
    // Event parameters.
    Map<String, Object> getParams();

    public abstract class EventDataDefaults {
        /**
         * The instance is ignored; the result holds only the Companion default provider, or is
         * empty if that default is null.
         */
        public static EnumSet<AnalyticsProvider> defaultProviders(EventData instance) {
            return AnalyticsProviderSets.setOf((AnalyticsProvider.Companion.getDefault()));
        }

        public static Map<String, Object> defaultParams(EventData instance) {
            // The empty map is read-only, so callers must copy it before adding entries.
            return MapsKt.emptyMap();
        }
    }
}
