// Stand-in for Material's MaterialColors: a colour from the context's theme attribute.
package com.google.android.material.color;

import android.content.Context;
import android.util.TypedValue;

public class MaterialColors {
    private MaterialColors() {
    }

    public static int getColor(Context context, int colorAttributeResId, int defaultValue) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(colorAttributeResId, value, true)) {
            return defaultValue;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
