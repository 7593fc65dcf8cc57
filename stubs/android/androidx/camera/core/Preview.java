// Stand-in for CameraX's Preview: once bound, asks its surface provider for a surface.
package androidx.camera.core;

import android.util.Size;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        requestSurface();
    }

    void requestSurface() {
        if (surfaceProvider != null && boundCamera != null) {
            // Resolution is fixed at 640 x 480 here; the library picks one the device supports.
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(new Size(Camera.WIDTH, Camera.HEIGHT)));
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
