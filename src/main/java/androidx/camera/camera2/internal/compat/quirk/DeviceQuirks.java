/*
 * Keeps one device-wide Quirks value in a volatile static field and rebuilds it whenever the
 * shared quirk settings change. The static initializer registers the observer with a direct
 * executor, so the rebuild runs on whichever thread delivers the new settings. Readers of b and c
 * see the most recently built value.
 */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public abstract class DeviceQuirks {
    /**
     * Volatile, so a newly built Quirks value is visible to reader threads without any locking.
     */
    private static volatile Quirks a;

    // Rebuilds the device quirks whenever the quirk settings change
    static {
        QuirkSettingsHolder.instance().observe(CameraXExecutors.directExecutor(), settings -> d(settings));
    }

    public static Quirk b(Class cls) {
        return a.get(cls);
    }

    public static Quirks c() {
        return a;
    }

    private static void d(QuirkSettings settings) {
        a = new Quirks(c_2.a(settings));
        Logger.d("DeviceQuirks", "camera2 DeviceQuirks = " + Quirks.toString(a));
    }
}
