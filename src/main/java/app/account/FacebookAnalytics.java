/*
 * Exposes a Facebook AppEventsLogger plus the setup call that creates it.
 */
package app.account;

import com.facebook.appevents.AppEventsLogger;

public interface FacebookAnalytics {
    AppEventsLogger getFacebookSdk();

    void initialize();
}
