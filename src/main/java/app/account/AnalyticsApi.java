package app.account;

import ge.g_2;

import java.util.Map;

/**
 * Events are named by string; parameters, when given, come as a map.
 */
public interface AnalyticsApi {
    g_2 sendAnalyticsEvent(String eventName);

    g_2 sendAnalyticsEventWithParams(String eventName, Map params);
}
