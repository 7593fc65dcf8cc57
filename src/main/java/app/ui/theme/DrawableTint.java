/*
 * Tints a drawable with a colour and blend mode, with a helper that supplies SRC_IN when the mode
 * is defaulted.
 */
package app.ui.theme;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public abstract class DrawableTint {
    public static Drawable tintDrawable(Drawable drawable, int color, PorterDuff.Mode mode) {
        Drawable tinted = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTintMode(tinted, mode);
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    public static Drawable tintDrawable$default(Drawable drawable, int color, PorterDuff.Mode mode, int defaultsMask, Object marker) {
        // Bit value 4 in defaultsMask marks the mode as defaulted: mask 4 turns any passed mode
        // into SRC_IN, mask 0 keeps the given one, and marker is ignored.
        if ((defaultsMask & 4) != 0) {
            mode = PorterDuff.Mode.SRC_IN;
        }
        return tintDrawable(drawable, color, mode);
    }
}
