package app.account;

import ge.g_2;

import java.util.Map;

/**
 * Event names are strings; the params variant adds a map.
 */
public interface EventTrackingApi {
    g_2 trackEvent(String eventName);

    g_2 trackEventWithParams(String eventName, Map params);
}
