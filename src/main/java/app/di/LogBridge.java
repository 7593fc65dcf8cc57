/*
 * Forwards ErrorReporter calls to Crashlytics, fetching the instance through CrashlyticsProvider
 * with SharedInstance.INSTANCE on every call instead of keeping a reference.
 */
package app.di;

import app.core.ErrorReporter;

import app.firebase.SharedInstance;

public final class LogBridge implements ErrorReporter {
    /**
     * Package-private, so only code in app.di, such as AppModule, can create it.
     */
    LogBridge() { }

    @Override
    public void logMessage(String message) {
        crashlytics.CrashlyticsProvider.getCrashlytics(SharedInstance.INSTANCE).log(message);
    }

    @Override
    public void logError(Throwable error) {
        crashlytics.CrashlyticsProvider.getCrashlytics(SharedInstance.INSTANCE).recordException(error);
    }

    @Override
    public void setUserId(String userId) {
        crashlytics.CrashlyticsProvider.getCrashlytics(SharedInstance.INSTANCE).setUserId(userId);
    }
}
