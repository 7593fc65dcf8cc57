// Stand-in for androidx.core DrawableCompat: tints are framework calls on the current SDK.
package androidx.core.graphics.drawable;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableCompat {
    private DrawableCompat() { }

    public static Drawable wrap(Drawable drawable) { return drawable; }

    public static void setTint(Drawable drawable, int tint) { drawable.setTint(tint); }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) { drawable.setTintMode(tintMode); }
}
