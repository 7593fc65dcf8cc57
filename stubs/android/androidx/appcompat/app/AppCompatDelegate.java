// Stand-in for androidx.appcompat AppCompatDelegate: only the app-wide night mode. The mode is
// kept here; activities are not recreated when it changes.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    private static int defaultNightMode = MODE_NIGHT_FOLLOW_SYSTEM;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }

    public static int getDefaultNightMode() {
        return defaultNightMode;
    }
}
