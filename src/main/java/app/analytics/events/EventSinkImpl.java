/*
 * A concrete sink that takes its construction from the tracker base class. It routes every tracked
 * event through the shared static dispatcher instead of handling the event itself.
 */
package app.analytics.events;

import app.account.FacebookAnalytics;

import app.analytics.AnalyticsTrackerImpl;

import app.access.PermissionSet;

import app.core.LocaleContext;

import app.prefs.AppPreferences;

import android.content.Context;

public final class EventSinkImpl extends AnalyticsTrackerImpl implements EventSink {
    public EventSinkImpl(Context context, AppPreferences appPreferences, LocaleContext localeContext, PermissionSet permissionSet, FacebookAnalytics facebookAnalytics) {
        super(context, appPreferences, localeContext, permissionSet, facebookAnalytics);
    }

    @Override
    public void trackEvent(AnalyticsEventLogger.Event event) {
        // Hands both this sink and the event to EventSinkHelper, which passes them on to
        // AnalyticsEventLogger.EventDispatch.dispatchEvent.
        EventSinkHelper.delegateEvent(this, event);
    }
}
