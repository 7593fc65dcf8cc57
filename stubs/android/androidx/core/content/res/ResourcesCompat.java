// Stand-in for androidx.core ResourcesCompat.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;

public final class ResourcesCompat {
    private ResourcesCompat() { }

    public static Typeface getFont(Context context, int id) {
        // Fonts load through the framework Resources.getFont, which needs API 26.
        // ResourcesCompat.getFont loads fonts itself on older releases and gives null for a
        // restricted context.
        return context.getResources().getFont(id);
    }
}
