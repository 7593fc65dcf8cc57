/*
 * Sends an analytics event by name, optionally with a parameter map, each as an untyped Flow.
 */
package app.account;

import kotlinx.coroutines.flow.Flow;

import java.util.Map;

public interface AnalyticsApi {
    Flow sendAnalyticsEvent(String eventName);

    Flow sendAnalyticsEventWithParams(String eventName, Map params);
}
