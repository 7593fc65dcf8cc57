/*
 * Binds a CameraX use case group to a lifecycle owner. The public method runs the internal bind
 * inside runOrNull, so any exception thrown while unbinding or binding is logged and becomes a
 * null Camera instead of reaching the caller.
 */
package app.util;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCaseGroup;
import androidx.lifecycle.LifecycleOwner;

import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CameraUtilsKt {
   @Nullable
    public static final Camera bindCamera(@NotNull ProcessCameraProvider cameraBinder, @NotNull LifecycleOwner lifecycleOwner,
         @NotNull CameraSelector cameraSelector, @NotNull UseCaseGroup useCase) {
      // A null result means binding failed, so callers must handle it rather than assume a camera
      // is available.
      return (Camera)CollectionUtilsKt.runOrNull((Function0)(new Function0<Camera>() {
         public final Camera invoke() {
            return CameraUtilsKt.bindCameraInternal(cameraBinder, lifecycleOwner, cameraSelector, useCase);
         }
      }));
   }

   // Unbinds everything before binding the new use case group.
   private static final Camera bindCameraInternal(ProcessCameraProvider cameraBinder, LifecycleOwner lifecycleOwner,
         CameraSelector cameraSelector, UseCaseGroup useCase) {
      cameraBinder.unbindAll();
      return cameraBinder.bindToLifecycle(lifecycleOwner, cameraSelector,
            useCase);
   }
}
