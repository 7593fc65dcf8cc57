/*
 * Wraps a context in the search theme, returning contexts that are already wrapped so themes are
 * not stacked.
 */
package app.ui3;

import android.content.Context;

public abstract class ThemeContextUtils {

    public static final Context wrap(Context context) {
        if (context instanceof ThemedSearchContext) {
            return context;
        }
        return new ThemedSearchContext(context);
    }
}
