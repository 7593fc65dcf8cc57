// Part of the CameraX stand-in: which use cases are bound to which lens.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public final class CameraBinding {
    private static final List<UseCase> bound = new ArrayList<>();

    private CameraBinding() {
    }

    public static synchronized Camera bind(CameraSelector selector, UseCaseGroup group) {
        boolean back = selector.lensFacing == CameraSelector.LENS_FACING_BACK;
        // The returned camera reports a flash unit exactly when the back lens was chosen, whatever
        // the device has.
        Camera camera = () -> () -> back;
        for (UseCase useCase : group.useCases) {
            useCase.boundCamera = camera;
            if (useCase instanceof ImageCapture) ((ImageCapture) useCase).viewPort = group.viewPort;
            bound.add(useCase);
        }
        for (UseCase useCase : group.useCases) {
            if (useCase instanceof Preview) ((Preview) useCase).requestSurface();
        }
        return camera;
    }

    public static synchronized void unbind(UseCaseGroup group) {
        for (UseCase useCase : group.useCases) {
            useCase.boundCamera = null;
            bound.remove(useCase);
        }
    }

    public static synchronized void unbindAll() {
        for (UseCase useCase : bound) useCase.boundCamera = null;
        bound.clear();
    }
}
