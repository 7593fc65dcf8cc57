/*
 * Holds typed references to the views of a camera preview screen (toolbar, title, preview surface
 * and container, overlay, progress indicator, and the capture, confirm, flash, gallery,
 * switch-camera, back and close controls), plus three bindable collaborators that layout
 * expressions can read. The constructor forwards the binding component, root and observed-field
 * count to ViewDataBinding and stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.camera.CameraController;
import app.camera.PhotoCapturePresenter;
import app.camera.TakeCarPhotoViewModel;

public abstract class CameraPreviewBinding extends ViewDataBinding {
   public final ImageView backButton;
   public final MaterialButton captureButton;
   /**
    * Like imageCaptureHandler and permissionRequester, this variable is not set by the
    * constructor, so it starts as null until something assigns it.
    */
   protected CameraController cameraController;
   public final ImageView closeButton;
   public final MaterialButton confirmButton;
   public final ImageView flashButton;
   protected PhotoCapturePresenter imageCaptureHandler;
   public final ImageView galleryButton;
   public final View overlay;
   public final CircularProgressIndicator progressIndicator;
   public final PreviewView previewView;
   public final FrameLayout previewContainer;
   protected TakeCarPhotoViewModel permissionRequester;
   public final ImageView switchCameraButton;
   public final MaterialToolbar toolbar;
   public final TextView titleText;

   /**
    * Arguments follow this parameter order, not the field order above. Five of them are ImageView,
    * so swapping two of those still compiles but stores the wrong view in a field.
    */
   protected CameraPreviewBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, MaterialButton captureButton, CircularProgressIndicator progressIndicator, ImageView flashButton, PreviewView previewView, View overlay, FrameLayout previewContainer, ImageView switchCameraButton, ImageView galleryButton, MaterialToolbar toolbar, TextView titleText, MaterialButton confirmButton, ImageView closeButton) {
      super(bindingComponent, root, localFieldCount);
      this.backButton = backButton;
      this.captureButton = captureButton;
      this.progressIndicator = progressIndicator;
      this.flashButton = flashButton;
      this.previewView = previewView;
      this.overlay = overlay;
      this.previewContainer = previewContainer;
      this.switchCameraButton = switchCameraButton;
      this.galleryButton = galleryButton;
      this.toolbar = toolbar;
      this.titleText = titleText;
      this.confirmButton = confirmButton;
      this.closeButton = closeButton;
   }
}
