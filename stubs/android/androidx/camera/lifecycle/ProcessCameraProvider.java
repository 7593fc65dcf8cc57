// Stand-in for CameraX's ProcessCameraProvider: binds use cases to the camera stand-in for a
// lifecycle (unbound again when that lifecycle is destroyed).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraBinding;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCaseGroup;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCaseGroup useCaseGroup) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        // Use cases are active at once whatever the lifecycle state, where the library runs them
        // only while the owner is started.
        Camera camera = CameraBinding.bind(cameraSelector, useCaseGroup);
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                CameraBinding.unbind(useCaseGroup);
            }
        });
        return camera;
    }

    public void unbindAll() {
        CameraBinding.unbindAll();
    }

    public ListenableFuture<Void> shutdown() {
        CameraBinding.unbindAll();
        return Futures.immediateFuture(null);
    }
}
