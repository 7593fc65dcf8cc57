/*
 * Supplies the Crashlytics client by returning FirebaseCrashlytics.getInstance(), the default
 * app's instance, whatever SharedInstance is passed in.
 */
package crashlytics;

import app.firebase.SharedInstance;

public abstract class CrashlyticsProvider {

    public static final com.google.firebase.crashlytics.FirebaseCrashlytics getCrashlytics(SharedInstance sharedInstance) {
        return com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
    }
}
