package app.camera.capture;

import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxys;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.extensions.internal.compat.quirk.CaptureOutputSurfaceOccupiedQuirk;
import androidx.camera.extensions.internal.compat.quirk.DeviceQuirks;

/**
 * Class that abstracts a Surface.
 * If not close, the given Surface can be occupied.
 * If a device has the quirk CaptureOutputSurfaceOccupiedQuirk, it will have an
 * intermediate surface.
 */
public class CaptureOutputSurface {

    private final ImageReaderProxy imageReader;
    private final ImageWriter imageWriter;
    private final Surface surface;
    private final boolean intermediate;
    private final boolean useTimestamps;
    private final Object lock = new Object();
    private boolean closed = false;
    long lastTimestamp = -1L;

    /**
     * Creates a CaptureOutputSurface.
     *
     * @param surface       surface to be connected with the image writer.
     * @param resolution    resolution of the image plane and image reader.
     * @param useTimestamps whether to add the output timestamp to the
     *                      image from the ImageAvailable listener.
     */
    public CaptureOutputSurface(@NonNull Surface surface, @NonNull Size resolution,
                         boolean useTimestamps) {
        this.useTimestamps = useTimestamps;

        boolean hasQuirk =
                DeviceQuirks.get(CaptureOutputSurfaceOccupiedQuirk.class) != null;
        // Timestamps can only be rewritten on frames that pass through the reader and writer, so
        // requesting them forces the intermediate path.
        intermediate = hasQuirk || useTimestamps;

        // ImageWriter.newInstance with a format needs API 29. Below that the caller's surface is
        // used directly, and timestamps are never applied even if requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (intermediate) {
                Logger.d("CaptureOutputSurface", "Enabling intermediate surface");
                // Both the reader and the writer hold 2 YUV_420_888 images. The camera fills the
                // reader, and each frame is forwarded to the caller's surface.
                imageReader = ImageReaderProxys.createIsolatedReader(
                        resolution.getWidth(),
                        resolution.getHeight(),
                        ImageFormat.YUV_420_888, 2);
                // In this mode getSurface returns the reader's surface, not the one passed in.
                this.surface = imageReader.getSurface();
                imageWriter = ImageWriterCompat.createWriter(surface,
                        2, ImageFormat.YUV_420_888);
                // The direct executor runs the callback on the thread that delivers the image.
                imageReader.setOnImageAvailableListener(
                        this::onImageAvailable, CameraXExecutors.directExecutor());
            } else {
                imageReader = null;
                imageWriter = null;
                this.surface = surface;
            }
        } else {
            imageReader = null;
            imageWriter = null;
            this.surface = surface;
        }
    }

    private void onImageAvailable(ImageReaderProxy reader) {
        synchronized (lock) {
            // The lock and flag make sure that no frame is queued into a writer that close() has
            // released.
            if (closed) {
                return;
            }

            ImageProxy imageProxy = reader.acquireNextImage();
            if (imageProxy == null) {
                return;
            }
            Image image = imageProxy.getImage();
            if (image == null) {
                return;
            }
            if (useTimestamps) {
                // Only add timestamp if we have received any.
                if (lastTimestamp != -1L) {
                    ImageTimestampCompat.setImageTimestamp(image, lastTimestamp);
                }
            }
            ImageWriterCompat.queueImage(imageWriter, image);
        }
    }

    /**
     * Closes the surface's resources. If the surface is closed it will
     * not be occupied and require less latency to swap frames.
     */
    public void close() {
        synchronized (lock) {
            closed = true;
            // Only the intermediate mode owns a reader and a writer. A passthrough surface belongs
            // to the caller and is not released here.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    && intermediate) {
                imageReader.clearOnImageAvailableListener();
                imageReader.close();
                ImageWriterCompat.closeWriter(imageWriter);
            }
        }
    }

    /**
     * Returns the surface.
     */
    public Surface getSurface() {
        return surface;
    }

    /**
     * Updates the timestamp to be added on the next queued frame.
     */
    public void setLastTimestamp(long timestamp) {
        if (this.useTimestamps) {
            // This is ignored when timestamps were not requested, so lastTimestamp stays -1.
            lastTimestamp = timestamp;
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    abstract static class ImageWriterCompat {
        static void closeWriter(@NonNull ImageWriter writer) {
            writer.close();
        }

        static ImageWriter createWriter(@NonNull Surface surface,
                                        int maxImages, int imageFormat) {
            return ImageWriter.newInstance(surface,
                    maxImages, imageFormat);
        }

        static void queueImage(@NonNull ImageWriter writer, @NonNull Image image) {
            writer.queueInputImage(image);
        }
    }

    abstract static class ImageTimestampCompat {
        static void setImageTimestamp(@NonNull Image image, long timestamp) {
            image.setTimestamp(timestamp);
        }
    }
}
