package app.analytics;

// Interface for tracking analytics events to all providers.
public interface AnalyticsTracker extends EventSink, RevenueSink {
    // Tells the tracker with whom the current session is associated.
    void identifyUser(UserSummary user);
    // Notify the tracker that the user logs out of the current session.
    void logout(UserSummary session);
    // Clear local analytics data.
    void clearData();

    /**
     * Holds the shared trackEvent body, so implementations can forward to EventSink's default.
     */
    public abstract class AnalyticsTrackerDefaults {
        public static void trackEventDefault(AnalyticsTracker instance, EventData action) {
            EventSink.EventSinkDefaults.trackEventDefault(instance, action);
        }
    }
}
