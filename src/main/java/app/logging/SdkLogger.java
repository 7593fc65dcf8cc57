/*
 * Prints to logcat with the caller's prefix; the given log settings decide which levels are
 * accepted.
 */
package app.logging;

import app.push.config.LogSettings;
import app.sdk.SdkState;

public final class SdkLogger implements Logger2 {
    private final LogSettings settings;

    public SdkLogger(LogSettings settings) {
        this.settings = settings;
    }

    @Override
    public void log(int level, String tag, String prefix, String message, Throwable throwable) {
        try {
            LogUtils.printLog(level, tag, prefix, message, throwable);
        } catch (Exception exception) {
        }
    }

    @Override
    public boolean isEnabled(int level) {
        // A debug build bypasses only the enabled flag; the level limit and SDK check still apply,
        // so level 5 is refused when settings hold level 3.
        return (this.settings.isEnabled() || SdkState.INSTANCE.isDebugBuild())
                && this.settings.getLevel() >= level && SdkState.INSTANCE.isSdkEnabled();
    }
}
