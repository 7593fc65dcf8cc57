/*
 * Reports whether the default locale lays text out left to right, where 0 is the left-to-right
 * layout direction constant.
 */
package app.ui.theme;

import android.text.TextUtils;

import java.util.Locale;

public abstract class RtlUtils {
    public static final boolean isLtrLocale() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 0;
    }
}
