/*
 * Pairs each CameraX ImageCapture flash constant with the drawable shown for it, in the order
 * auto, on, off, so that one button can cycle through the flash modes and swap its icon.
 */
package cz.telsatia.smilecarweb.ui.handover.camera;

import androidx.camera.core.ImageCapture;

import cz.telsatia.smilecarweb.design.assets.R;

public enum FlashMode {
    AUTO(ImageCapture.FLASH_MODE_AUTO, R.drawable.ic_handover_camera_flash_auto),
    ENABLED(ImageCapture.FLASH_MODE_ON, R.drawable.ic_handover_camera_flash_enabled),
    DISABLED(ImageCapture.FLASH_MODE_OFF, R.drawable.ic_handover_camera_flash_disabled);

    private final int flashMode;
    private final int icon;

    FlashMode(int flashMode, int icon) {
        this.flashMode = flashMode;
        this.icon = icon;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public int getIcon() {
        return icon;
    }

    // Cycles to the following mode, wrapping around after the last one
    public FlashMode next() {
        // Example: DISABLED has ordinal 2, and (2 + 1) % 3 = 0 gives AUTO.
        return values()[(ordinal() + 1) % values().length];
    }
}
