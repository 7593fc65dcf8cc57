/*
 * Tracks an event by name, optionally with a parameter map; both return untyped Flows.
 */
package app.account;

import kotlinx.coroutines.flow.Flow;

import java.util.Map;

public interface EventTrackingApi {
    Flow trackEvent(String eventName);

    Flow trackEventWithParams(String eventName, Map params);
}
