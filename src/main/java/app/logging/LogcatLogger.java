/*
 * Prints to logcat with the prefix dropped, accepting every level when the build is debug or
 * internal and the SDK is enabled.
 */
package app.logging;

import app.sdk.SdkState;

public final class LogcatLogger implements Logger2 {

    @Override
    public void log(int level, String tag, String prefix, String message, Throwable throwable) {
        try {
            LogUtils.printLog(level, tag, "", message, throwable);
        } catch (Exception exception) {
        }
    }

    @Override
    public boolean isEnabled(int level) {
        SdkState sdkState = SdkState.INSTANCE;
        return (sdkState.isDebugBuild() || sdkState.isInternal()) && sdkState.isSdkEnabled();
    }
}
