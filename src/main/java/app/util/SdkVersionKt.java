/*
 * Checks whether the device runs an API level lower than the one given.
 */
package app.util;

import android.os.Build;

public abstract class SdkVersionKt {
    public static final boolean isSdkAboveDevice(int sdkVersion) {
        // True when the device is older, e.g. 33 on a device at 31 gives true.
        return sdkVersion > Build.VERSION.SDK_INT;
    }
}
