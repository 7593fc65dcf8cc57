/*
 * Creates a Facebook AppEventsLogger only when the ANALYTICS_FACEBOOK permission is granted;
 * otherwise it logs a message and leaves the logger null.
 */
package app.account;

import com.facebook.appevents.AppEventsLogger;

import android.content.Context;

import app.access.PermissionSet;
import features.AnalyticsFeature;

public final class FacebookAnalyticsImpl implements FacebookAnalytics {
    private final Context context;
    private AppEventsLogger facebookSdk;
    private final PermissionSet featureFlags;

    public FacebookAnalyticsImpl(Context context, PermissionSet featureFlags) {
        this.context = context;
        this.featureFlags = featureFlags;
    }

    @Override
    public AppEventsLogger getFacebookSdk() {
        // Null until initialize has run with the flag granted, so callers must handle null.
        return this.facebookSdk;
    }

    @Override
    public void initialize() {
        // Each call builds a fresh logger, replacing any earlier one.
        if (this.featureFlags.hasPermission(AnalyticsFeature.ANALYTICS_FACEBOOK)) {
            this.facebookSdk = AppEventsLogger.Companion.newLogger(this.context);
        } else {
            timber.log.Timber.i("Facebook analytics is not enabled for this client.");
        }
    }
}
