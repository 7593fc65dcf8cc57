/*
 * Routes identify, event, revenue, logout and clear calls to Firebase Analytics, the Facebook
 * AppEventsLogger and MoEngage. Events pass from trackEvent through the shared EventSink default
 * into logEvent, which adds userID and platform, drops null values, and then sends the event to
 * each provider named in the requested set. MoEngage and Facebook also need their permission in
 * the PermissionSet, while Firebase is gated only by the provider set. Revenue goes only to
 * Facebook, and logout reaches only MoEngage.
 */
package app.analytics;

import com.moengage.core.Properties;

import com.facebook.LoggingBehavior;
import com.facebook.FacebookSdk;

import com.facebook.appevents.AppEventsLogger;

import android.content.Context;
import android.os.Bundle;

import app.access.PermissionSet;
import app.account.FacebookAnalytics;
import app.core.LocaleContext;
import features.AnalyticsFeature;
import app.prefs.AppPreferences;
import app.util.CollectionUtilsKt;
import app.util.ContextUtilsKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;

public abstract class AnalyticsTrackerImpl implements AnalyticsTracker {
    private final Context context;

    private final AppPreferences preferences;

    private final LocaleContext localeContext;

    private final PermissionSet permissions;

    private final FirebaseAnalytics firebaseAnalytics;

    private final FacebookAnalytics facebookAnalytics;

    public AnalyticsTrackerImpl(Context context, AppPreferences appPreferences,
                                LocaleContext localeContext, PermissionSet permissionSet,
                                FacebookAnalytics facebookAnalytics) {
        this.context = context;
        preferences = appPreferences;
        this.localeContext = localeContext;
        permissions = permissionSet;
        this.facebookAnalytics = facebookAnalytics;

        // Fetched once in the constructor; every later call uses this same Firebase instance.
        firebaseAnalytics = com.google.firebase.analytics.AnalyticsKt.getAnalytics(com.google.firebase.Firebase.INSTANCE);

        // Configures the SDK's app event logging
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        // With automatic logging turned off above, the Facebook SDK records only the events this
        // class sends explicitly, and this line adds its app-event logging behaviour.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    /**
     * Works on a copy, so the caller's map is unchanged. userID is added only when preferences
     * hold an id, and platform always overwrites any caller value under that key. Example:
     * {"screen":"home"} with id "42" becomes {"screen":"home","userID":"42","platform":"app"}.
     */
    private final Map<String, Object> toParams(Map<String, Object> otherMap) {
        Map<String, Object> map = MapsKt.toMutableMap(otherMap);
        String id = preferences.getUserId();
        if (id != null) {
            map.put("userID", id);
        }
        map.put("platform", "app");
        return map;
    }

    /**
     * Copies every entry into a new Properties builder and returns that builder.
     */
    private final Properties toParamBuilder(Map<String, ? extends Object> map) {
        Properties builder = new Properties();

        Collection results = new ArrayList();
        Iterator entries = map.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            Properties added = builder.addAttribute((String) entry.getKey(), entry.getValue());
            if (added != null) {
                results.add(added);
            }
        }

        return builder;
    }

    @Override
    public void identifyUser(UserSummary userData)
    {
        // Logs the whole UserSummary through its toString.
        timber.log.Timber.i("Event 'IdentifyUser': " + userData);

        // The calls on MoEAnalyticsHelper run only when the MoEngage permission is granted.
        if (permissions.hasPermission(AnalyticsFeature.ANALYTICS_MOENGAGE)) {
            com.moengage.core.analytics.MoEAnalyticsHelper tracker = com.moengage.core.analytics.MoEAnalyticsHelper.INSTANCE;

            tracker.setUniqueId(context, userData.getUserId());
            tracker.trackDeviceLocale(context);
            // Reports INSTALL when isFreshInstall says so, and UPDATE otherwise.
            tracker.setAppStatus(context, ContextUtilsKt.isFreshInstall(context) ? com.moengage.core.model.AppStatus.INSTALL : com.moengage.core.model.AppStatus.UPDATE);
        }

        // Firebase user id and properties are set whatever the MoEngage permission.
        firebaseAnalytics.setUserId(userData.getUserId());
        firebaseAnalytics.setUserProperty("User_Country", userData.getCountry());
        // Upper-cased with Locale.ROOT, so the result does not depend on the device locale.
        firebaseAnalytics.setUserProperty("User_Language", localeContext.getLanguage().toUpperCase(Locale.ROOT));
        firebaseAnalytics.setUserProperty("User_Role", userData.getRole());
    }

    /**
     * Carries the work of logEvent. It returns Unit so it fits the lambda handed to runOrNull.
     * Null values are removed after userID and platform are added.
     */
    private static final Unit dispatchEvent(AnalyticsTrackerImpl instance, Map<String, Object> eventParams, EnumSet<AnalyticsProvider> providers, String name) {
        Map<String, Object> params = CollectionUtilsKt.filterNotNullValues(instance.toParams(eventParams));
        if (AnalyticsProviderSets.containsMoEngage(providers) && instance.permissions.hasPermission(AnalyticsFeature.ANALYTICS_MOENGAGE)) {
            com.moengage.core.analytics.MoEAnalyticsHelper.INSTANCE.trackEvent(instance.context, name, instance.toParamBuilder(params));
        }

        // A single Bundle is built and shared by the Firebase and Facebook calls.
        Bundle bundle = CollectionUtilsKt.toBundle(params);
        if (AnalyticsProviderSets.containsFirebase(providers)) {
            instance.firebaseAnalytics.logEvent(name, bundle);
        }

        if (AnalyticsProviderSets.containsFacebook(providers) && instance.permissions.hasPermission(AnalyticsFeature.ANALYTICS_FACEBOOK)) {
            // When getFacebookSdk returns null, the Facebook step is skipped with no error.
            AppEventsLogger logger = instance.facebookAnalytics.getFacebookSdk();
            if (logger != null) {
                logger.logEvent(name, bundle);
            }
        }

        // Logs the caller's original params, not the enriched map that was sent.
        timber.log.Timber.i("Event '" + name + "': " + eventParams);

        return Unit.INSTANCE;
    }

    @Override
    public void logEvent(String name, EnumSet<AnalyticsProvider> providers, Map<String, Object> eventParams) {
        AnalyticsTrackerImpl instance = this;
        // The whole dispatch runs inside runOrNull, and its result is discarded.
        CollectionUtilsKt.runOrNull(() -> {
            return dispatchEvent(instance, eventParams, providers, name);
        });
    }

    @Override
    public void trackEvent(EventData action) {
        // The shared default calls logEvent with the event's name, providers and non-null params,
        // so tracked events take the same path as logged ones.
        AnalyticsTracker.AnalyticsTrackerDefaults.trackEventDefault(this, action);
    }

    @Override
    public void trackRevenue(BigDecimal amounts, Currency currency, Map<String, ? extends Object> params) {
        // No provider-set or permission check applies here; any exception is logged through Timber
        // and not rethrown.
        try {
            AppEventsLogger logger = facebookAnalytics.getFacebookSdk();
            if (logger != null) {
                logger.logPurchase(amounts, currency, CollectionUtilsKt.toBundle(params));
            }
        } catch (Exception exception) {
            timber.log.Timber.e(exception);
        }
    }

    @Override
    public void logout(UserSummary session) {
        // Without the MoEngage permission, logout does nothing at all.
        if (!permissions.hasPermission(AnalyticsFeature.ANALYTICS_MOENGAGE)) {
            return;
        }
        com.moengage.core.analytics.MoEAnalyticsHelper.INSTANCE.setAlias(context, session.getUserId());
    }

    @Override
    public void clearData() {
        // The Firebase reset is unconditional; only the MoEngage logout is gated by permission.
        firebaseAnalytics.resetAnalyticsData();
        if (permissions.hasPermission(AnalyticsFeature.ANALYTICS_MOENGAGE)) {
            com.moengage.core.MoECoreHelper.INSTANCE.logoutUser(context);
        }
    }
}
