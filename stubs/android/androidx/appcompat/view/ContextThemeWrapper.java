// Stand-in for androidx.appcompat ContextThemeWrapper: the framework ContextThemeWrapper.
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

/**
 * The library class extends ContextWrapper; this one is the framework ContextThemeWrapper.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {
    public ContextThemeWrapper() { super(); }

    public ContextThemeWrapper(Context base, int themeResId) { super(base, themeResId); }

    public ContextThemeWrapper(Context base, Resources.Theme theme) { super(base, theme); }
}
