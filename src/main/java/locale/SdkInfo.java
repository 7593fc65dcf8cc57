/*
 * Singleton that reports a fixed SDK version name, set once in the static initializer and never
 * changed.
 */
package locale;

public final class SdkInfo {
    public static final SdkInfo INSTANCE = new SdkInfo();

    private static final String VERSION_NAME;

    static {
        VERSION_NAME = "search-sdk-android/1.2.0";
    }

    private SdkInfo() {
    }

    public final String getVersionName() {
        return VERSION_NAME;
    }
}
