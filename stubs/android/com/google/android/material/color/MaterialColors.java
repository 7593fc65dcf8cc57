// Stand-in for Material's MaterialColors: colors read from theme attributes.
package com.google.android.material.color;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

public class MaterialColors {
    private MaterialColors() {
    }

    public static int getColor(View view, int colorAttributeResId) {
        Integer color = resolve(view.getContext(), colorAttributeResId);
        if (color == null) {
            throw new IllegalArgumentException(view.getClass().getCanonicalName()
                    + " requires a value for the " + view.getResources().getResourceName(colorAttributeResId)
                    + " attribute to be set in your app theme.");
        }
        return color;
    }

    public static int getColor(Context context, int colorAttributeResId, String errorMessageComponent) {
        Integer color = resolve(context, colorAttributeResId);
        if (color == null) {
            throw new IllegalArgumentException(errorMessageComponent + " requires a value for the "
                    + context.getResources().getResourceName(colorAttributeResId) + " attribute to be set in your app theme.");
        }
        return color;
    }

    public static int getColor(View view, int colorAttributeResId, int defaultValue) {
        return getColor(view.getContext(), colorAttributeResId, defaultValue);
    }

    public static int getColor(Context context, int colorAttributeResId, int defaultValue) {
        Integer color = resolve(context, colorAttributeResId);
        return color != null ? color : defaultValue;
    }

    private static Integer resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.resourceId != 0) {
            return context.getColor(value.resourceId);
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return null;
    }

    public static int layer(int backgroundColor, int overlayColor) {
        float alpha = ((overlayColor >>> 24) & 0xff) / 255f;
        int r = Math.round(((overlayColor >> 16) & 0xff) * alpha + ((backgroundColor >> 16) & 0xff) * (1 - alpha));
        int g = Math.round(((overlayColor >> 8) & 0xff) * alpha + ((backgroundColor >> 8) & 0xff) * (1 - alpha));
        int b = Math.round((overlayColor & 0xff) * alpha + (backgroundColor & 0xff) * (1 - alpha));
        // Keeps the background's alpha and mixes channels by the overlay's alpha alone; the
        // library composites through ColorUtils.compositeColors, which also combines the two
        // alphas, so results differ when the background is translucent.
        return (backgroundColor & 0xff000000) | (r << 16) | (g << 8) | b;
    }
}
