/*
 * Static helpers that forward messages to the Mapbox common SDK log at debug, error, info or
 * warning level. Each two-argument method passes its arguments to the logger in swapped order.
 * Each four-argument overload clears the second argument when bit 2 of mask is set and ignores
 * obj. For example, mask 3 makes str2 null and mask 1 keeps it.
 */
package app.logging2;

import com.mapbox.common.CommonSdkLog;

public abstract class Log2 {
    public static final void logDebug(String str, String str2) {
        CommonSdkLog.INSTANCE.logd(str2, str);
    }

    public static void logDebug(String str, String str2, int mask, Object obj) {
        if ((mask & 2) != 0) {
            str2 = null;
        }
        logDebug(str, str2);
    }

    public static final void logError(String str, String str2) {
        CommonSdkLog.INSTANCE.loge(str2, str);
    }

    public static void logError(String str, String str2, int mask, Object obj) {
        if ((mask & 2) != 0) {
            str2 = null;
        }
        logError(str, str2);
    }

    public static final void logInfo(String str, String str2) {
        CommonSdkLog.INSTANCE.logi(str2, str);
    }

    public static void logInfo(String str, String str2, int mask, Object obj) {
        if ((mask & 2) != 0) {
            str2 = null;
        }
        logInfo(str, str2);
    }

    public static final void logWarning(String str, String str2) {
        CommonSdkLog.INSTANCE.logw(str2, str);
    }

    public static void logWarning(String str, String str2, int mask, Object obj) {
        if ((mask & 2) != 0) {
            str2 = null;
        }
        logWarning(str, str2);
    }
}
