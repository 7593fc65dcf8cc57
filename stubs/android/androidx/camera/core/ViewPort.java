// Stand-in for CameraX's ViewPort: the aspect ratio and rotation bound use cases share.
package androidx.camera.core;

import android.util.Rational;

/**
 * Holds only the aspect ratio and rotation; CameraX's builder also sets a scale type and a layout
 * direction.
 */
public final class ViewPort {
    final Rational aspectRatio;
    final int rotation;

    private ViewPort(Rational aspectRatio, int rotation) {
        this.aspectRatio = aspectRatio;
        this.rotation = rotation;
    }

    public static final class Builder {
        private final Rational aspectRatio;
        private final int rotation;

        public Builder(Rational aspectRatio, int rotation) {
            this.aspectRatio = aspectRatio;
            this.rotation = rotation;
        }

        public ViewPort build() {
            return new ViewPort(aspectRatio, rotation);
        }
    }
}
