// Stand-in for the Maps SDK's UiSettings (kept; the stand-in map draws no controls).
package com.google.android.gms.maps;

public final class UiSettings {
    boolean allGesturesEnabled = true;
    boolean compassEnabled = true;
    boolean indoorLevelPickerEnabled = true;
    boolean mapToolbarEnabled = true;
    boolean myLocationButtonEnabled = true;
    boolean rotateGesturesEnabled = true;
    boolean tiltGesturesEnabled = true;

    UiSettings() {
    }

    /**
     * Sets only the rotate and tilt flags besides its own, while the SDK's version also switches
     * the scroll and zoom gestures.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
        rotateGesturesEnabled = enabled;
        tiltGesturesEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setIndoorLevelPickerEnabled(boolean enabled) {
        indoorLevelPickerEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }
}
