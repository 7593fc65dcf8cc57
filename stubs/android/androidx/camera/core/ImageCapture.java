// Stand-in for CameraX's ImageCapture: a capture from the camera stand-in is a small JPEG frame
// (grey, cropped to the bound viewport's aspect ratio) written to the requested file.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Rational;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileOptions {
        final File file;

        private OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    private final int captureMode;
    private int flashMode;
    ViewPort viewPort;

    private ImageCapture(int captureMode, int flashMode) {
        this.captureMode = captureMode;
        this.flashMode = flashMode;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    /**
     * Flash mode, capture mode and viewport rotation play no part; a uniform grey JPEG is written
     * on the calling thread before the callback is posted, whereas the library captures from the
     * camera off that thread.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (boundCamera == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        int width = Camera.WIDTH;
        int height = Camera.HEIGHT;
        if (viewPort != null && viewPort.aspectRatio != null && viewPort.aspectRatio.getDenominator() > 0) {
            Rational ratio = viewPort.aspectRatio;
            // Width stays 640 and height follows the ratio, so 16:9 gives 360 but 9:16 gives 1138,
            // taller than the 480-pixel frame; the library crops within the sensor image.
            height = Math.max(1, Math.round(width * (float) ratio.getDenominator() / ratio.getNumerator()));
        }
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(options.file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write captured image to file", e)));
            return;
        }
        executor.execute(() -> callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file))));
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MAXIMIZE_QUALITY;
        private int flashMode = FLASH_MODE_OFF;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode, flashMode);
        }
    }
}
