/*
 * Reads the orientation from the application's current resource configuration on each call and
 * maps Android's portrait and landscape codes onto the app's own Orientation values, throwing for
 * any other code.
 */
package app.orientation;

import android.app.Application;
import android.content.res.Configuration;

public final class DeviceOrientationProvider implements OrientationProvider {

    private final Application application;

    public DeviceOrientationProvider(Application application) {
        this.application = application;
    }

    @Override
    public Orientation currentOrientation() {
        // Read fresh on every call rather than cached, so a rotation shows up on the next call.
        int androidOrientation = this.application.getResources().getConfiguration().orientation;
        switch (androidOrientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                return Orientation.PORTRAIT;
            case Configuration.ORIENTATION_LANDSCAPE:
                return Orientation.LANDSCAPE;
            // Any other value, such as the undefined code, ends here with an IllegalStateException
            // that carries the numeric code.
            default:
                throw new IllegalStateException("Unknown android orientation code (= " + androidOrientation + ")");
        }
    }

}
