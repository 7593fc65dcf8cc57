/*
 * Bitmap to Base64 text via a resized JPEG, driven by a BitmapEncodeOptions; Math.min keeps the
 * original side when it is already below the limit, so images are never enlarged.
 */
package bitmap;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.math.MathKt;

public abstract class BitmapEncoder {
    // Scales the shorter side down to at most minSideSize, keeping the aspect ratio,
    // and returns the JPEG-compressed result as Base64.
    public static final String encodeToBase64(Bitmap bitmap, BitmapEncodeOptions bitmapEncodeOptions) {
        Pair pair;
        // Square bitmaps take this branch, so the width counts as the shorter side when the sides
        // are equal.
        if (bitmap.getWidth() <= bitmap.getHeight()) {
            int min = Math.min(bitmap.getWidth(), bitmapEncodeOptions.getMinSideSize());
            // For example, 1000x2000 with minSideSize 500 gives min 500 and height round(0.5*2000)
            // = 1000, so 500x1000.
            pair = TuplesKt.to(Integer.valueOf(min), Integer.valueOf(MathKt.roundToInt(((float) min / bitmap.getWidth()) * bitmap.getHeight())));
        } else {
            int min2 = Math.min(bitmap.getHeight(), bitmapEncodeOptions.getMinSideSize());
            // For example, 3000x1500 with minSideSize 600 gives min2 600 and width
            // round(600/1500*3000) = 1200.
            pair = TuplesKt.to(Integer.valueOf(MathKt.roundToInt(((float) min2 / bitmap.getHeight()) * bitmap.getWidth())), Integer.valueOf(min2));
        }
        // The final true turns on filtering while scaling.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, ((Number) pair.component1()).intValue(), ((Number) pair.component2()).intValue(), true);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, bitmapEncodeOptions.getCompressQuality(), byteArrayOutputStream);
        // Flag 0 is Base64.DEFAULT, which breaks long output into lines.
        String encodedString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        // A null result becomes an empty string, so callers always get a non-null String.
        return encodedString == null ? "" : encodedString;
    }
}
