/*
 * Immutable pair of an app id and a debug flag; MoEngageSdkInstance reads the app id when it
 * creates its logger.
 */
package app.moengage2;

public final class AppConfig {
    private final String appId;
    private final boolean debugMode;

    public AppConfig(String appId, boolean debugMode) {
        this.appId = appId;
        this.debugMode = debugMode;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final boolean getDebugMode() {
        return this.debugMode;
    }
}
