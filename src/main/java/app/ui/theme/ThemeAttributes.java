/*
 * Looks up theme attributes and drawables for a context. The three resolve methods run the same
 * theme lookup, following references, and return the resolved data word. They differ only on
 * failure: a fallback, null, or an IllegalStateException naming the attribute.
 */
package app.ui.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

public abstract class ThemeAttributes {
    public static final Drawable getDrawable(Context context, int attrId) {
        // An id of 0 returns null at once; any other id goes to ContextCompat.getDrawable as a
        // drawable resource id, not through the theme.
        return attrId == 0 ? null : ContextCompat.getDrawable(context, attrId);
    }

    public static final int resolveThemeInt(Context context, int attrId, int fallback) {
        TypedValue typedValue = new TypedValue();
        return context.getTheme().resolveAttribute(attrId, typedValue, true) ? typedValue.data : fallback;
    }

    public static final Integer resolveThemeIntOrNull(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attrId, typedValue, true)) {
            return Integer.valueOf(typedValue.data);
        }
        return null;
    }

    public static final int resolveThemeIntOrThrow(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attrId, typedValue, true)) {
            throw new IllegalStateException(("Couldn't resolve attribute \"" + context.getResources().getResourceEntryName(attrId) + "\"!").toString());
        }
        return typedValue.data;
    }
}
