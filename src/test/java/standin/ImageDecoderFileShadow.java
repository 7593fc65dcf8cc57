package standin;

import android.graphics.ImageDecoder;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowNativeImageDecoder;

/**
 * Robolectric's ImageDecoder (legacy graphics) decodes streams, buffers and assets but not the
 * file descriptor the platform opens for a content or file URI since Android 12, so
 * ImageDecoder.createSource(resolver, uri) failed with a null decoder. This reads that descriptor
 * as a stream (photos taken by the camera stand-in and uploaded from their file URI).
 * Registered in robolectric.properties; tests in native graphics mode keep the native decoder.
 */
@Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28, shadowPicker = ImageDecoderFileShadow.Picker.class)
public class ImageDecoderFileShadow extends ShadowImageDecoder {

    @Implementation(minSdk = 31)
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) {
        return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, source);
    }

    /** Legacy graphics: this shadow; native graphics: Robolectric's native decoder. */
    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ImageDecoderFileShadow.class, ShadowNativeImageDecoder.class);
        }
    }
}
